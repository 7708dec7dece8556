package de.alsavan.limodor2.model.masterdata;


/**
 * A representation of the model object '<em><b>Supplies</b></em>'.
 */
public interface Supplies extends Component {
	/**
	 * Returns the value of the '<em><b>Info Text</b></em>' attribute.
	 * @return the value of the '<em>Info Text</em>' attribute.
	 * @see #setInfoText(String)
	 */
	String getInfoText();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.Supplies#getInfoText <em>Info Text</em>}' attribute.
	 * @param value the new value of the '<em>Info Text</em>' attribute.
	 * @see #getInfoText()
	 */
	void setInfoText(String value);

} // Supplies
