package de.alsavan.limodor2.model.masterdata;


/**
 * A representation of the model object '<em><b>Single Pipe Fan</b></em>'.
 */
public interface SinglePipeFan extends Fan {
} // SinglePipeFan
