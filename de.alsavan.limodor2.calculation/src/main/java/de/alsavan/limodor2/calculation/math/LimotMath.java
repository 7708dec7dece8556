/*
 * Flow formulas for the duct calculation: flow speed from airflow and diameter, pressure loss in
 * straight tubing and through fittings with a loss coefficient, and T-piece coefficients
 * interpolated from master data over the ratio of branch flow to total flow. Diameters arrive in
 * millimetres and are converted to metres, and airflow is divided by 3600.
 */
package de.alsavan.limodor2.calculation.math;

import de.alsavan.limodor2.calculation.exception.FlowSpeedTooHighForDiameterException;
import de.alsavan.limodor2.masterdata.model.Compare;
import de.alsavan.limodor2.model.masterdata.TPieceData;
import de.alsavan.limodor2.model.stranddata.TPieceElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LimotMath {
    private LimotMath() {

    }

    /**
     * Rounds by scaling. For example, round(1.23456, 2) computes 123.456, rounds that to 123, then
     * divides back to 1.23.
     */
    public static double round(double d, int decimal) {
        double f = Math.pow(10, decimal);
        return Math.round(d * f) / f;
    }

    /**
     * Example: 360 through 100 mm gives d = 0.1 and area 0.1²·π/4 ≈ 0.007854, so the speed is 360
     * / 0.007854 / 3600 ≈ 12.73. Any speed above maxFlowSpeed throws.
     */
    public static double calculateFlowSpeed(double airflowRate, double diameter, double maxFlowSpeed) throws FlowSpeedTooHighForDiameterException {
        diameter /= 1000;
        double flowSpeed = airflowRate / ((diameter * diameter * Math.PI) / 4) / 3600;
        if (flowSpeed > maxFlowSpeed)
            throw new FlowSpeedTooHighForDiameterException(flowSpeed);
        return flowSpeed;
    }

    public static double computeTubingPressureLoss(double density, double diameter, double length, double flowSpeed, double Lambda) {
        diameter /= 1000;
        return (Lambda / diameter) * (density / 2) * flowSpeed * flowSpeed * length;
    }

    public static double computePressureLossWithZeta(double density, double flowSpeed, double zeta) {
        return (zeta * density / 2) * flowSpeed * flowSpeed;
    }

    public static double getInflowCoefficient(double Q3, double Q1, List<TPieceData> inflowData, TPieceElement tpiece) {
        return getCoefficient(Q3, Q1, inflowData, true, tpiece);
    }

    public static double getFlowThroughCoefficient(double Q3, double Q1, List<TPieceData> inflowData, TPieceElement tpiece) {
        return getCoefficient(Q3, Q1, inflowData, false, tpiece);
    }

    public static double computeTPiecePressureLoss(double Q3, double Q2, TPieceElement tpiece, double flowSpeed, double density) {
        return computeTPiecePressureLossHelper(Q3, Q2, tpiece, flowSpeed, density, false);
    }

    public static double computeTPieceBranchPressureLoss(double Q3, double Q2, TPieceElement tpiece, double flowSpeed, double density) {
        return computeTPiecePressureLossHelper(Q3, Q2, tpiece, flowSpeed, density, true);
    }

    /**
     * Q1 is the total flow, Q2 + Q3. A zero total returns 0 before Q3 / Q1 would divide by zero,
     * and the flow-through case with zero Q2 also returns 0. Example: Q3 = 30 and Q2 = 70 give a
     * ratio of 0.3; the coefficient interpolated there is multiplied by density / 2 · v².
     */
    private static double computeTPiecePressureLossHelper(double Q3, double Q2, TPieceElement tpiece, double flowSpeed, double density, boolean Q3isInflow) {
        if (!Q3isInflow && Q2 == 0) return 0;
        double Q1 = Q2 + Q3;
        if (Q1 == 0) return 0;
        double coeff = getCoefficient(Q3, Q1, tpiece.getReference().getInflowData(), Q3isInflow, tpiece);
        return coeff * (density / 2) * flowSpeed * flowSpeed;
    }

    public static double quotientBranchOutflow(double Q3, double Q1) {
        return Q3 / Q1;
    }

    /**
     * Sorts the passed list itself, not a copy, then builds parallel lists: x holds the relative
     * V1/V2 values, and y holds the inflow or flow-through values. BasicInterpolator throws
     * IllegalArgumentException when the ratio lies outside the range of x.
     */
    private static double getCoefficient(double Q3, double Q1, List<TPieceData> inflowData, boolean Q3isInflow, TPieceElement component) {
        Collections.sort(inflowData, Compare.TpieceData.byV1V3);
        List<Double> x = new ArrayList<Double>();
        List<Double> y = new ArrayList<Double>();
        for (TPieceData dat : inflowData) {
            x.add(dat.getRelativeV1V2());
            if (Q3isInflow)
                y.add(dat.getFlowIn());
            else
                y.add(dat.getFlowThrough());
        }
        return BasicInterpolator.compute(x, y, quotientBranchOutflow(Q3, Q1), component);
    }

}
