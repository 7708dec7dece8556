package de.alsavan.limodor2.model.masterdata;


/**
 * A representation of the model object '<em><b>Built In Part</b></em>'.
 */
public interface BuiltInPart extends Component {
	/**
	 * Returns the value of the '<em><b>Manufacturer</b></em>' attribute.
	 * @return the value of the '<em>Manufacturer</em>' attribute.
	 * @see #setManufacturer(String)
	 */
	String getManufacturer();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.BuiltInPart#getManufacturer <em>Manufacturer</em>}' attribute.
	 * @param value the new value of the '<em>Manufacturer</em>' attribute.
	 * @see #getManufacturer()
	 */
	void setManufacturer(String value);

} // BuiltInPart
