/*
 * Computes a strand element's heat output by dividing a heating power, looked up from the DCZ
 * table of its reference part for its inner diameter, by the specific heat capacity times its
 * airflow. Heating-power lookups go through the diameter-and-reference overload, which the air
 * cooler overload also reuses.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.masterdata.model.Compare;
import de.alsavan.limodor2.model.masterdata.BuiltInPart;
import de.alsavan.limodor2.model.masterdata.DCZData;
import de.alsavan.limodor2.model.masterdata.DCZDataElement;
import de.alsavan.limodor2.model.stranddata.AirCoolerElement;
import de.alsavan.limodor2.model.stranddata.StrandElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class HeatOutputCalculation {
	private static final double SPECIFIC_HEAT_CAPACITY = 0.35;

	public static double getHeatOutput(
			StrandElement<? extends BuiltInPart> element) {
		double airflow = element.getAirflow();
		double heatingPower = getHeatingPower(element.getInnerDiameter(),
				element.getReference());
		return calculateHeatOutput(airflow, heatingPower);
	}

	/**
	 * Returns 0 for a null reference or when no table row has exactly this diameter, and throws
	 * for any reference that is not a DCZDataElement; a matching row's capacity is multiplied by
	 * 1000.
	 */
	public static double getHeatingPower(int diameter, BuiltInPart reference) {
		if (reference == null)
			return 0;
		if (reference instanceof DCZDataElement) {
			DCZDataElement dez = (DCZDataElement) reference;
			List<DCZData> list = new ArrayList<DCZData>(dez.getData());
			// Sorting a copy leaves the part's own data list untouched, and when several rows
			// share a diameter the first one in comparator order wins.
			Collections.sort(list, Compare.TableData.withDCZ);
			for (DCZData e : list) {
				if (e.getDiameter() == diameter)
					return e.getCapacity() * 1000;
			}
			return 0;
		}
		throw new IllegalArgumentException("unknown reference "
				+ reference.getClass().getSimpleName());
	}

	private static double calculateHeatOutput(double airflow,
			double heatingPower) {
			// A zero airflow yields 0 instead of an infinite double; otherwise, for example, 3500
			// / (0.35 * 100) gives 100.
			if (airflow == 0)
				return 0;
			return (heatingPower / (SPECIFIC_HEAT_CAPACITY * airflow));
		
	}

	public static double getHeatingPower(AirCoolerElement element) {
		return getHeatingPower(element.getInnerDiameter(),
				element.getReference());
	}

}
