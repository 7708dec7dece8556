/*
 * Reads values off a machine's characteristic curve, which is a list of airflow and pressure
 * points. It can return the last entry in airflow or pressure order, or interpolate one quantity
 * at a given value of the other. Each method sorts a copy of the list, so the caller's order stays
 * unchanged, and passes index-aligned airflow and pressure lists to BasicInterpolator.
 */
package de.alsavan.limodor2.calculation.math;

import de.alsavan.limodor2.masterdata.model.Compare;
import de.alsavan.limodor2.model.masterdata.CharacteristicCurve;
import de.alsavan.limodor2.model.stranddata.BaseElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MasterDataInterpolator {

    private MasterDataInterpolator() {

    }

    /**
     * An empty curve is rejected here with the machine name in the message, while
     * getMaxPressureFromCurve rejects only null.
     */
    public static double getMaxAirflowFromCurve(List<CharacteristicCurve> curve, String machineName) {
        if (curve == null || curve.isEmpty())
            throw new IllegalArgumentException(machineName + " (Kennlinie)");

        List<CharacteristicCurve> cc = new ArrayList<CharacteristicCurve>(curve);
        Collections.sort(cc, Compare.CharacteristicCurves.byAirflow);
        return cc.get(cc.size() - 1).getAirflow();
    }

    public static double getMaxPressureFromCurve(List<CharacteristicCurve> curve) {
        if (curve == null)
            throw new IllegalArgumentException("argument may not be null");

        List<CharacteristicCurve> cc = new ArrayList<CharacteristicCurve>(curve);
        Collections.sort(cc, Compare.CharacteristicCurves.byPressure);
        return cc.get(cc.size() - 1).getPressure();
    }

    public static double getPressureByAirflow(List<CharacteristicCurve> curve, double airflowRate, BaseElement e) {
        if (curve == null)
            throw new IllegalArgumentException("argument may not be null");

        List<CharacteristicCurve> cc = new ArrayList<CharacteristicCurve>(curve);
        Collections.sort(cc, Compare.CharacteristicCurves.byAirflow);
        // BasicInterpolator walks x in list order and stops at the first value above the target,
        // so x must be sorted. It needs at least two points and throws when the value lies outside
        // the curve.
        return BasicInterpolator.compute(airflowList(cc), pressureList(cc), airflowRate, e);
    }

    public static double getAirflowByPressure(List<CharacteristicCurve> curve, double pressure, BaseElement e) {
        if (curve == null)
            throw new IllegalArgumentException("argument may not be null");

        List<CharacteristicCurve> cc = new ArrayList<CharacteristicCurve>(curve);
        Collections.sort(cc, Compare.CharacteristicCurves.byPressure);
        // Same as getPressureByAirflow with the axes swapped: pressure is the sorted x, and
        // airflow is the result.
        return BasicInterpolator.compute(pressureList(cc), airflowList(cc), pressure, e);
    }

    private static List<Double> airflowList(List<CharacteristicCurve> curve) {
        List<Double> lst = new ArrayList<Double>();
        for (CharacteristicCurve c : curve) {
            lst.add(c.getAirflow());
        }
        return lst;
    }

    private static List<Double> pressureList(List<CharacteristicCurve> curve) {
        List<Double> lst = new ArrayList<Double>();
        for (CharacteristicCurve c : curve) {
            lst.add(c.getPressure());
        }
        return lst;
    }

}
