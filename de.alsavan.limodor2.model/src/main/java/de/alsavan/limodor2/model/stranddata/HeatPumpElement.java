package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.HeatPump;

import java.util.List;

/**
 * A representation of the model object '<em><b>Heat Pump Element</b></em>'.
 */
public interface HeatPumpElement extends StrandElement<HeatPump>, InOutElement {
	/**
	 * Returns the value of the '<em><b>Tichelmann Tubing Length</b></em>' attribute.
	 * @return the value of the '<em>Tichelmann Tubing Length</em>' attribute.
	 * @see #setTichelmannTubingLength(double)
	 */
	double getTichelmannTubingLength();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.HeatPumpElement#getTichelmannTubingLength <em>Tichelmann Tubing Length</em>}' attribute.
	 * @param value the new value of the '<em>Tichelmann Tubing Length</em>' attribute.
	 * @see #getTichelmannTubingLength()
	 */
	void setTichelmannTubingLength(double value);

	/**
	 * Returns the value of the '<em><b>Tichelmann Count</b></em>' attribute.
	 * @return the value of the '<em>Tichelmann Count</em>' attribute.
	 * @see #setTichelmannCount(int)
	 */
	int getTichelmannCount();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.HeatPumpElement#getTichelmannCount <em>Tichelmann Count</em>}' attribute.
	 * @param value the new value of the '<em>Tichelmann Count</em>' attribute.
	 * @see #getTichelmannCount()
	 */
	void setTichelmannCount(int value);

	List<int[]> getAvailableDiameters(Component reference);

} // HeatPumpElement
