package de.alsavan.limodor2.model.masterdata;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Fan</b></em>'.
 */
public interface Fan extends Component {
	/**
	 * Returns the value of the '<em><b>Description long</b></em>' attribute.
	 * @return the value of the '<em>Description long</em>' attribute.
	 * @see #setDescription_long(String)
	 */
	String getDescription_long();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.Fan#getDescription_long <em>Description long</em>}' attribute.
	 * @param value the new value of the '<em>Description long</em>' attribute.
	 * @see #getDescription_long()
	 */
	void setDescription_long(String value);

	/**
	 * Returns the value of the '<em><b>Blow Out Dm</b></em>' attribute.
	 * @return the value of the '<em>Blow Out Dm</em>' attribute.
	 * @see #setBlowOutDm(Integer)
	 */
	Integer getBlowOutDm();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.Fan#getBlowOutDm <em>Blow Out Dm</em>}' attribute.
	 * @param value the new value of the '<em>Blow Out Dm</em>' attribute.
	 * @see #getBlowOutDm()
	 */
	void setBlowOutDm(Integer value);

	/**
	 * Returns the value of the '<em><b>Installation Type</b></em>' attribute.
	 * The literals are from the enumeration {@link de.alsavan.limodor2.model.masterdata.InstallationType}.
	 * @return the value of the '<em>Installation Type</em>' attribute.
	 * @see de.alsavan.limodor2.model.masterdata.InstallationType
	 * @see #setInstallationType(InstallationType)
	 */
	InstallationType getInstallationType();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.Fan#getInstallationType <em>Installation Type</em>}' attribute.
	 * @param value the new value of the '<em>Installation Type</em>' attribute.
	 * @see de.alsavan.limodor2.model.masterdata.InstallationType
	 * @see #getInstallationType()
	 */
	void setInstallationType(InstallationType value);

	/**
	 * Returns the value of the '<em><b>Fire Security</b></em>' attribute.
	 * The literals are from the enumeration {@link de.alsavan.limodor2.model.masterdata.FireSecurity}.
	 * @return the value of the '<em>Fire Security</em>' attribute.
	 * @see de.alsavan.limodor2.model.masterdata.FireSecurity
	 * @see #setFireSecurity(FireSecurity)
	 */
	FireSecurity getFireSecurity();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.Fan#getFireSecurity <em>Fire Security</em>}' attribute.
	 * @param value the new value of the '<em>Fire Security</em>' attribute.
	 * @see de.alsavan.limodor2.model.masterdata.FireSecurity
	 * @see #getFireSecurity()
	 */
	void setFireSecurity(FireSecurity value);

	/**
	 * Returns the value of the '<em><b>Blowout Position</b></em>' attribute.
	 * The literals are from the enumeration {@link de.alsavan.limodor2.model.masterdata.BlowoutPosition}.
	 * @return the value of the '<em>Blowout Position</em>' attribute.
	 * @see de.alsavan.limodor2.model.masterdata.BlowoutPosition
	 * @see #setBlowoutPosition(BlowoutPosition)
	 */
	BlowoutPosition getBlowoutPosition();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.Fan#getBlowoutPosition <em>Blowout Position</em>}' attribute.
	 * @param value the new value of the '<em>Blowout Position</em>' attribute.
	 * @see de.alsavan.limodor2.model.masterdata.BlowoutPosition
	 * @see #getBlowoutPosition()
	 */
	void setBlowoutPosition(BlowoutPosition value);

	/**
	 * Returns the value of the '<em><b>Secondary Connection</b></em>' attribute.
	 * The literals are from the enumeration {@link de.alsavan.limodor2.model.masterdata.SecondaryConnection}.
	 * @return the value of the '<em>Secondary Connection</em>' attribute.
	 * @see de.alsavan.limodor2.model.masterdata.SecondaryConnection
	 * @see #setSecondaryConnection(SecondaryConnection)
	 */
	SecondaryConnection getSecondaryConnection();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.Fan#getSecondaryConnection <em>Secondary Connection</em>}' attribute.
	 * @param value the new value of the '<em>Secondary Connection</em>' attribute.
	 * @see de.alsavan.limodor2.model.masterdata.SecondaryConnection
	 * @see #getSecondaryConnection()
	 */
	void setSecondaryConnection(SecondaryConnection value);

	/**
	 * Returns the value of the '<em><b>Level Type</b></em>' attribute.
	 * The literals are from the enumeration {@link de.alsavan.limodor2.model.masterdata.LevelType}.
	 * @return the value of the '<em>Level Type</em>' attribute.
	 * @see de.alsavan.limodor2.model.masterdata.LevelType
	 * @see #setLevelType(LevelType)
	 */
	LevelType getLevelType();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.Fan#getLevelType <em>Level Type</em>}' attribute.
	 * @param value the new value of the '<em>Level Type</em>' attribute.
	 * @see de.alsavan.limodor2.model.masterdata.LevelType
	 * @see #getLevelType()
	 */
	void setLevelType(LevelType value);

	/**
	 * Returns the value of the '<em><b>Operating Mode</b></em>' containment reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.masterdata.OperatingMode}.
	 * @return the value of the '<em>Operating Mode</em>' containment reference list.
	 */
	EList<OperatingMode> getOperatingMode();

	/**
	 * Returns the value of the '<em><b>Curve</b></em>' containment reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.masterdata.CharacteristicCurve}.
	 * @return the value of the '<em>Curve</em>' containment reference list.
	 */
	EList<CharacteristicCurve> getCurve();

} // Fan
