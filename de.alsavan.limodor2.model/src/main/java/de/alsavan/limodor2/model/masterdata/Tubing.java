package de.alsavan.limodor2.model.masterdata;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Tubing</b></em>'.
 */
public interface Tubing extends Component {
	/**
	 * Returns the value of the '<em><b>Material</b></em>' attribute.
	 * @return the value of the '<em>Material</em>' attribute.
	 * @see #setMaterial(String)
	 */
	String getMaterial();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.Tubing#getMaterial <em>Material</em>}' attribute.
	 * @param value the new value of the '<em>Material</em>' attribute.
	 * @see #getMaterial()
	 */
	void setMaterial(String value);

	/**
	 * Returns the value of the '<em><b>Manufacturer</b></em>' attribute.
	 * @return the value of the '<em>Manufacturer</em>' attribute.
	 * @see #setManufacturer(String)
	 */
	String getManufacturer();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.Tubing#getManufacturer <em>Manufacturer</em>}' attribute.
	 * @param value the new value of the '<em>Manufacturer</em>' attribute.
	 * @see #getManufacturer()
	 */
	void setManufacturer(String value);

	/**
	 * Returns the value of the '<em><b>Tube Data</b></em>' containment reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.masterdata.TubeData}.
	 * @return the value of the '<em>Tube Data</em>' containment reference list.
	 */
	EList<TubeData> getTubeData();

} // Tubing
