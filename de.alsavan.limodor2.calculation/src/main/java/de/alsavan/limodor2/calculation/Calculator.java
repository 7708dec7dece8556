/*
 * Runs an iterative airflow and pressure-loss calculation for one strand of a project, sizing duct
 * diameters until the results settle. All work happens on a StrandCopy of the strand, and each
 * accepted state is pushed back onto the original strand with writeCopyToOriginal. calculate()
 * first sizes diameters, then repeats calculateStep, which runs the airflow visitors and balances
 * fans, valves and project blowers against their characteristic curves. When a step reports
 * errors, handleErrors tries to widen one duct section for the most urgent error case and sizes
 * diameters again. The copy is reset from the original whenever an attempt fails. The loop stops
 * when nothing changes, when the same unresolvable errors repeat, when a critical error occurs, on
 * cancel, or after MAX_STEPS.
 */
package de.alsavan.limodor2.calculation;

import de.alsavan.limodor2.calculation.errors.CalculationErrorCases;
import de.alsavan.limodor2.calculation.errors.CalculationErrorDescriptor;
import de.alsavan.limodor2.calculation.errors.CalculationErrors;
import de.alsavan.limodor2.calculation.exception.NoValidDiameterFoundException;
import de.alsavan.limodor2.calculation.math.MasterDataInterpolator;
import de.alsavan.limodor2.calculation.math.MasterDataSelectionHelper;
import de.alsavan.limodor2.calculation.visitor.AbstractCalculationVisitor;
import de.alsavan.limodor2.calculation.visitor.AbstractDiameterCalculationVisitor;
import de.alsavan.limodor2.calculation.visitor.ClearCalculationValuesVisitor;
import de.alsavan.limodor2.calculation.visitor.InflowCalculationVisitor;
import de.alsavan.limodor2.calculation.visitor.InflowDiameterCalculationVisitor;
import de.alsavan.limodor2.calculation.visitor.MaxDiameterVisitor;
import de.alsavan.limodor2.calculation.visitor.NameElementsVisitor;
import de.alsavan.limodor2.calculation.visitor.OutflowCalculationVisitor;
import de.alsavan.limodor2.calculation.visitor.OutflowDiameterCalculationVisitor;
import de.alsavan.limodor2.calculation.visitor.SumUpPressureLossVisitor;
import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.graphicaleditor.util.StrandHelper;
import de.alsavan.limodor2.masterdata.model.stranddata.ElementLister;
import de.alsavan.limodor2.model.masterdata.CharacteristicCurve;
import de.alsavan.limodor2.model.masterdata.Valve;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectBlower;
import de.alsavan.limodor2.model.projectdata.ProjectExhaustHood;
import de.alsavan.limodor2.model.projectdata.ProjectSinglePipeFan;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.AbstractAirDiffuserElement;
import de.alsavan.limodor2.model.stranddata.AbstractHeatExchangerElement;
import de.alsavan.limodor2.model.stranddata.AdapterElement;
import de.alsavan.limodor2.model.stranddata.AirDiffuserCapElement;
import de.alsavan.limodor2.model.stranddata.AircleanSinglePipeFanElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.model.stranddata.BlowerElement;
import de.alsavan.limodor2.model.stranddata.CapElement;
import de.alsavan.limodor2.model.stranddata.HeatPumpElement;
import de.alsavan.limodor2.model.stranddata.InElement;
import de.alsavan.limodor2.model.stranddata.InletValveElement;
import de.alsavan.limodor2.model.stranddata.OutElement;
import de.alsavan.limodor2.model.stranddata.OutletValveElement;
import de.alsavan.limodor2.model.stranddata.OutsideVentInElement;
import de.alsavan.limodor2.model.stranddata.ProjectBlowerElement;
import de.alsavan.limodor2.model.stranddata.ProjectExhaustHoodElement;
import de.alsavan.limodor2.model.stranddata.ProjectSinglePipeFanElement;
import de.alsavan.limodor2.model.stranddata.SinglePipeFanElement;
import de.alsavan.limodor2.model.stranddata.TPieceElement;
import de.alsavan.limodor2.model.stranddata.TextElement;
import de.alsavan.limodor2.model.stranddata.WallBuiltInPartElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The complex entry point for strand calculation.
 * 
 */
public class Calculator {

    /**
     * Maximum number of steps <b>in a single run</b>.
     */
    private static final int MAX_STEPS = 1024;
    /**
     * Largest change treated as no change when comparing both airflows and pressure losses between
     * steps; a difference of 0.6 triggers another step, 0.4 does not.
     */
    private static final double AIRFLOW_TOLERANCE = 0.5;

    private final Project project;
    private final String strandName;

    /**
     * Passed on with every DIN 18017 pressure-loss error, so the error list can take the strand's
     * compatibility setting into account.
     */
    private final boolean isDin18017CompatibilityIgnored;

    /**
     * Working copy that every visitor and resize acts on; the original strand only receives values
     * through writeCopyToOriginal.
     */
    private final StrandCopy strandCopy;

    private final NameElementsVisitor nev;
    /**
     * End points of the original strand mapped onto elements of strandCopy, in the order the
     * naming visitor found them; clearCalculationValues may remove entries permanently.
     */
    private final List<CalculationEndPoint> endPointsCopy;
    /**
     * Project blower end points mapped onto strandCopy; clearCalculationValues never shrinks this
     * list.
     */
    private final List<CalculationEndPoint> projectblower;

    private final OutflowCalculationVisitor outflowCalVi;
    private final InflowCalculationVisitor inflowCalVi;
    private final OutflowDiameterCalculationVisitor outflowDiameterCalVi;
    private final InflowDiameterCalculationVisitor inflowDiameterCalVi;

    /**
     * Replaced with a fresh instance before each step, so it holds only the errors of the latest
     * step, or of the failure that ended calculate().
     */
    private CalculationErrors errors;

    /**
     * Read only by the loop condition in calculate(), so a cancel takes effect between steps, not
     * during one.
     */
    private boolean cancel = false;

    private final List<CalculationEndPoint> endPoints;

    /**
     * Built on the original strand before the copy exists, so it is keyed by original elements;
     * lookups from copy elements must go through strandCopy.reverse.
     */
    private final Map<BaseElement, MaxDiameterElement> elementToMaxDiameter;

    /**
     * Order matters: the end points and the max-diameter map are taken from the original strand
     * before it is copied, and only afterwards are the end points translated into copy elements.
     */
    public Calculator(Project p, String strandName, Strand strand) {
        this.project = p;
        this.strandName = strandName;
        isDin18017CompatibilityIgnored = strand.isDin18017CompatibilityIgnored();
        this.errors = new CalculationErrors(strandName);
        boolean hasHeatPump = hasHeatPump(strand);

        this.outflowCalVi = new OutflowCalculationVisitor(project.getCalcParam(), hasHeatPump);
        this.inflowCalVi = new InflowCalculationVisitor(project.getCalcParam(), hasHeatPump);
        this.outflowDiameterCalVi = new OutflowDiameterCalculationVisitor();
        this.inflowDiameterCalVi = new InflowDiameterCalculationVisitor();

        nev = new NameElementsVisitor(strand);
        nev.run();
        endPoints = nev.getEndPoints();

        elementToMaxDiameter = MaxDiameterVisitor.getElementToMaxDiameterMap(strand, endPoints);

        this.strandCopy = new StrandCopy(strand);

        projectblower = getEndPointsCopies(strandCopy, nev.getProjectBlower());
        endPointsCopy = getEndPointsCopies(strandCopy, endPoints);
    }

    /**
     * True as soon as any root of the strand holds a HeatPumpElement; the flag is handed to both
     * airflow visitors.
     */
    private static boolean hasHeatPump(Strand s) {
        for (StrandRoot root : s.getRoots()) {
            for (BaseElement element : root.getElements()) {
                if (element instanceof HeatPumpElement) return true;
            }
        }

        return false;
    }

    /**
     * Keeps each end point's strand type but swaps its element for the matching element in the
     * copy, preserving list order.
     */
    private static List<CalculationEndPoint> getEndPointsCopies(final StrandCopy copy,
        List<CalculationEndPoint> originalEndPoints) {
        final List<CalculationEndPoint> list = new ArrayList<>(originalEndPoints.size());
        for (CalculationEndPoint cep : originalEndPoints) {
            list.add(new CalculationEndPoint(copy.get(cep.element), cep.strandType));
        }
        return list;
    }

    /**
     * Returns CANCELED, ERROR or OK. Any exception thrown during the run is caught, turned into a
     * single incorrect-strand error and reported as ERROR. This includes the IllegalStateException
     * for an unknown error case and IllegalArgumentExceptions from the interpolator.
     */
    public CalculationState calculate() {
        try {
            clearCalculationValues();

            CalculationState result = CalculationState.OK;

            boolean recalculate = true;
            int steps = 0;
            CalculationErrors oldNonResolvableErrors = null;
            errors = new CalculationErrors(strandName);
            // The initial sizing uses init = true; if it leaves diameter errors, all calculated
            // values are cleared and no step is run.
            if (!calculateDiameter(true, errors)) {
                clearCalculationValues();
                System.out.println("Error during intial diameter calculation!");
                return CalculationState.ERROR;
            }
            writeCopyToOriginal(strandCopy);
            while (!cancel && recalculate && steps < MAX_STEPS) {
                this.errors = new CalculationErrors(strandName);
                // Only the first step asks the airflow visitors to initialise.
                boolean init = steps == 0;
                recalculate = calculateStep(init);
                writeCopyToOriginal(strandCopy);
                // A critical error that ends the calculation wipes the calculated values on both
                // strands, so no partial results are left behind.
                if (errors.hasCriticalErrors_EndCalculation()) {
                    result = CalculationState.ERROR;
                    clearCalculationValues();
                    break;
                } else {
                    result = CalculationState.OK;
                }
                // Errors always force another step. If handleErrors changed a diameter, the next
                // step works with it. Otherwise the copy is reset, and the run ends once the same
                // errors appear twice in a row.
                if (errors.hasErrors()) {
                    recalculate = true;
                    // TODO eventuell andere Reihenfolge machen: AUSLASS_GESCHWINDIGKEIT => DIN_18017 => HAUPTLEITUNG => ZUGABLUFT
                    // TODO finde eine gute Dimensionierung MAX_PRESSURELOSS und MAX_FLOW_SPEED
                    EnumMap<CalculationErrorCases, List<CalculationErrorDescriptor>> errorCases =
                        new EnumMap<>(errors.getErrors());

                    boolean handleErrors = handleErrors(errorCases);

                    if (!handleErrors) {
                        writeBackOriginalToCopy();
                        // Compares the errors of this step with those of the last step whose
                        // errors could not be handled; oldNonResolvableErrors starts as null, so
                        // the first unresolvable step never ends the loop.
                        if (errors.deepEquals(oldNonResolvableErrors)) {
                            result =
                                errors.hasCriticalErrors_EndCalculation() ? CalculationState.ERROR : CalculationState.OK;
                            break;
                        }
                        oldNonResolvableErrors = errors;
                    }
                }

                ++steps;
            }

            if (cancel) {
                System.out.println("calculation canceled");
                result = CalculationState.CANCELED;
            } else if (steps == MAX_STEPS) {
                System.out.println("calculation stack overflow...");
                result = errors.hasCriticalErrors_EndCalculation() ? CalculationState.ERROR : CalculationState.OK;
            }

            // Checked after every exit path, so critical errors override an OK or CANCELED result
            // and clear the values.
            if (errors.hasCriticalErrors()) {
                clearCalculationValues();
                result = CalculationState.ERROR;
            }

            System.out.println("Steps needed for calculation: " + steps);

            return result;

        } catch (Exception e) {
            e.printStackTrace();
            errors = new CalculationErrors(strandName);
            errors.addIncorrectStrandError(e.getLocalizedMessage());
            return CalculationState.ERROR;
        }
    }

    /**
     * Transisitve shallow copy of all EAttributes from {@code copy} to the original one.
     * 
     * @param copy
     */
    public static void writeCopyToOriginal(final StrandCopy copy) {
        // Walks the original's elements and pulls each value from its copy counterpart; reference
        // features are not touched, only attributes including inherited ones.
        EList<StrandRoot> roots = copy.original.getRoots();
        for (StrandRoot root : roots) {
            List<BaseElement> elements = ElementLister.listAll(root.getRootElement());
            for (BaseElement element : elements) {
                // Text elements are left out of the copy-back in this direction only.
                if (element instanceof TextElement) continue;
                BaseElement copyElement = copy.get(element);
                EList<EAttribute> eAttributes = element.eClass().getEAllAttributes();
                // Without notifications: an editor would lay the strand out for every value; it
                // is redrawn once below.
                element.eSetDeliver(false);
                for (EStructuralFeature f : eAttributes) {
                    element.eSet(f, copyElement.eGet(f));
                }
                element.eSetDeliver(true);
            }
        }
        StrandHelper.triggerRedraw(copy.original);
    }

    /**
     * Transisitve shallow copy of all EAttributes from the original to the strand copy.
     */
    private void writeBackOriginalToCopy() {
        // Used to discard changes made to the copy after the last writeCopyToOriginal;
        // notifications stay on here because the copy is not shown in an editor.
        EList<StrandRoot> roots = strandCopy.original.getRoots();
        for (StrandRoot root : roots) {
            List<BaseElement> elements = ElementLister.listAll(root.getRootElement());
            for (BaseElement element : elements) {
                BaseElement copyElement = strandCopy.get(element);
                EList<EAttribute> eAttributes = element.eClass().getEAllAttributes();
                for (EStructuralFeature f : eAttributes) {
                    copyElement.eSet(f, element.eGet(f));
                }
            }
        }
    }

    /**
     * Sizes diameters end point by end point, from the last end point to the first, choosing the
     * outflow or inflow visitor by strand type. Success means the errors object received no
     * diameter errors, so callers pass a fresh or throwaway instance.
     */
    private boolean calculateDiameter(final boolean init, final CalculationErrors errors) {
        for (int i = endPointsCopy.size() - 1; i >= 0; --i) {
            CalculationEndPoint cep = endPointsCopy.get(i);
            final AbstractDiameterCalculationVisitor diamterCalVi =
                cep.isOutletStrand() ? outflowDiameterCalVi : inflowDiameterCalVi;
            diamterCalVi.run(cep, init, errors);
        }
        if (errors.hasDiameterErrors()) return false;

        return true;
    }

    /**
     * @return whether another calculation step is needed
     */
    private boolean calculateStep(final boolean init) {
        // TODO kläre wie das mit mehrfachem Start-/EndElement/EndPoint funktioniert!
        for (int i = endPointsCopy.size() - 1; i >= 0; --i) {
            // Airflows are propagated first for every end point, from the last to the first, so
            // the pressure losses summed below see this step's airflows.
            CalculationEndPoint cep = endPointsCopy.get(i);
            final AbstractCalculationVisitor calVi = cep.isOutletStrand() ? outflowCalVi : inflowCalVi;
            calVi.run(cep, init, errors);
        }
        boolean recalculate = false;
        // --------- GEBLAEMDER KANAL + VENTILATOR CACULATIONS + GEBLAEMDE ADAPTER

        Map<BaseElement, Double> singlePipeValves = new HashMap<>();
        // Second pass, in list order: each end point's pressure loss is summed and balanced
        // against its fan curve or valve curves. Caps, air diffusers and wall built-in parts are
        // skipped, and any other element type aborts with an IllegalArgumentException.
        for (CalculationEndPoint cep : endPointsCopy) {
            BaseElement endPoint = cep.element;
            if (endPoint instanceof CapElement || endPoint instanceof AirDiffuserCapElement) continue;
            if (endPoint instanceof AbstractAirDiffuserElement) continue;
            if (endPoint instanceof WallBuiltInPartElement) continue;
            double pressureLoss = new SumUpPressureLossVisitor(false).run(endPoint);

            // The type checks run in this order and the first match decides which curve is used.
            if (endPoint instanceof ProjectSinglePipeFanElement) {
                final ProjectSinglePipeFanElement fan = (ProjectSinglePipeFanElement) endPoint;
                final EList<CharacteristicCurve> curve =
                    ((ProjectSinglePipeFan) fan.getReference()).getFan().getCurve();
                // The call sits left of the || so it runs for every fan even when an earlier end
                // point already requested a recalculation.
                recalculate =
                    calculateFan(fan, curve, fan.getPlannedAirFlow(),
                        pressureLoss, cep) || recalculate;
            } else if (endPoint instanceof AircleanSinglePipeFanElement) {
                final AircleanSinglePipeFanElement fan = (AircleanSinglePipeFanElement) endPoint;
                final EList<CharacteristicCurve> curve =
                    ((ProjectSinglePipeFan) fan.getReference()).getFan().getCurve();
                recalculate =
                    calculateFan(fan, curve, fan.getPlannedAirFlow(),
                        pressureLoss, cep) || recalculate;
            } else if (endPoint instanceof SinglePipeFanElement) {
                final SinglePipeFanElement fan = (SinglePipeFanElement) endPoint;
                final EList<CharacteristicCurve> curve = fan.getReference().getCurve();
                recalculate =
                    calculateFan(fan, curve, fan.getPlannedAirFlow(),
                        pressureLoss, cep) || recalculate;
            } else if (endPoint instanceof ProjectExhaustHoodElement) {
                final ProjectExhaustHoodElement fan = (ProjectExhaustHoodElement) endPoint;
                final EList<CharacteristicCurve> curve =
                    ((ProjectExhaustHood) fan.getReference()).getFan().getCurve();
                recalculate =
                    calculateFan(fan, curve, fan.getPlannedAirFlow(), pressureLoss,
                        cep) || recalculate;
            } else if (endPoint instanceof InletValveElement) {
                final Valve reference = ((InletValveElement) endPoint).getReference();
                recalculate = calculateValve(endPoint, pressureLoss, reference, true, singlePipeValves) || recalculate;
            } else if (endPoint instanceof OutletValveElement) {
                final Valve reference = ((OutletValveElement) endPoint).getReference();
                recalculate = calculateValve(endPoint, pressureLoss, reference, false, singlePipeValves) || recalculate;
            } else {
                throw new IllegalArgumentException("unknown element in calulate: " + endPoint);
            }
        }

        // Blowers are handled after all valves, because singlePipeValves must already hold the
        // largest valve-to-blower loss for each blower.
        for (CalculationEndPoint cep : projectblower) {
            final BaseElement blower = cep.element;
            double pressureLoss = new SumUpPressureLossVisitor(false).run(blower);
            // Adds the largest single-pipe valve loss that reached this blower; blowers without
            // such valves add nothing.
            Double valvePressureLoss = singlePipeValves.get(blower);
            if (valvePressureLoss != null) pressureLoss += valvePressureLoss;

            // This compares before setPressureLoss below overwrites the stored value; the tolerance
            // applies to pressure loss here too.
            if (Math.abs(pressureLoss - blower.getPressureLoss()) > AIRFLOW_TOLERANCE) recalculate = true;

            blower.setPressureLoss(pressureLoss);
            final EList<CharacteristicCurve> curve =
                ((ProjectBlower) ((ProjectBlowerElement) blower).getReference()).getFan().getCurve();
            try {
                // The second lookup reads blower.getAirflow(), so it sees whatever airflow the
                // element holds after the first call.
                MasterDataInterpolator.getAirflowByPressure(curve, pressureLoss, blower);
                MasterDataInterpolator.getPressureByAirflow(curve, blower.getAirflow(), blower);
            } catch (IllegalArgumentException e) {
                // A pressure loss outside the blower curve is recorded and forces another step;
                // handleErrors ignores this case, so it never triggers a resize.
                errors.addError(CalculationErrorCases.ERROR_BLOWER_OUT_OF_RANGE, blower, e.getMessage(), cep);
                recalculate = true;
            }
        }
        return recalculate;
    }

    /**
     * Stores the summed pressure loss on the fan and reads the airflow the curve delivers at that
     * pressure. Returns true whenever the fan is out of range, breaks the 90 % rule, or its
     * airflow moved by more than AIRFLOW_TOLERANCE.
     */
    private boolean calculateFan(
        final BaseElement fan,
        final EList<CharacteristicCurve> curve,
        final double plannedAirflow,
        double pressureLoss,
        final CalculationEndPoint cep) {
        fan.setPressureLoss(pressureLoss);

        final double newAirflow;
        try {
            // A pressure outside the curve is recorded as ERROR_MAX_PRESSURELOSS and leaves the
            // stored airflow unchanged.
            newAirflow = MasterDataInterpolator.getAirflowByPressure(curve, pressureLoss, fan);
        } catch (IllegalArgumentException e) {
            errors.addError(CalculationErrorCases.ERROR_MAX_PRESSURELOSS, fan, "\n" + e.getMessage(), cep);
            return true;
        }
        final double oldAirflow = fan.getAirflow();

        // The fan must still deliver 90 % of its planned airflow: a planned 60 gives minAirflow
        // 54, and the curve pressure at 54 becomes the highest allowed pressure loss.
        final double minAirflow = plannedAirflow * 0.9;
        // This lookup is not caught here; an IllegalArgumentException from it ends calculate()
        // through its catch block.
        final double maxPressureLoss18017_3 = MasterDataInterpolator.getPressureByAirflow(curve, minAirflow, fan);

        // Too little airflow is still stored, so the next step propagates the reduced value.
        if (newAirflow < minAirflow) {
            errors.add18017MaxPressureLossError(fan, maxPressureLoss18017_3, cep, isDin18017CompatibilityIgnored);
            fan.setAirflow(newAirflow);
            return true;
        }

        // The airflow is deliberately left as it was in this branch; only the error is recorded.
        if (pressureLoss > maxPressureLoss18017_3) {
            errors.add18017MaxPressureLossError(fan, maxPressureLoss18017_3, cep, isDin18017CompatibilityIgnored);
            // TODO hier fan.setAirflow(0) und an der Bustartstelle endplanes loeschen!!
            // TODO fan.setAirflow(plannedAirflow) nur am Ende machen...
            return true;
        }
        // Within tolerance the old airflow is kept, so small drifts do not cause endless steps.
        if (Math.abs(oldAirflow - newAirflow) > AIRFLOW_TOLERANCE) {
            fan.setAirflow(newAirflow);
            return true;
        }
        return false;
    }

    /**
     * Sets the valve's pressure loss to the summed line loss plus the valve's own loss. Without a
     * heat exchanger upstream, it records the path loss toward the blower in singlePipeValves.
     * Otherwise it rescales the valve airflow to the heat exchanger's other side. Returns true if
     * either value moved by more than AIRFLOW_TOLERANCE.
     */
    private static boolean calculateValve(final BaseElement valve, double pressureLoss, final Valve reference,
        final boolean outlet, final Map<BaseElement, Double> singlePipeValves) {
        boolean recalculate = false;
        double airflow = valve.getAirflow();
        final EList<CharacteristicCurve> maxCurve = reference.getMaxCurve();
        final EList<CharacteristicCurve> minCurve = reference.getMinCurve();
        final double maxPressure = getValvePressure(valve, maxCurve, airflow);
        final double minPressure = getValvePressure(valve, minCurve, airflow);
        // The valve's own loss is the mean of its max-curve and min-curve pressures at the current
        // airflow, e.g. 40 and 20 give 30; a line loss of 50 then makes 80.
        final double valveLoss = (maxPressure + minPressure) / 2;
        pressureLoss = valveLoss + pressureLoss;
        if (Math.abs(pressureLoss - valve.getPressureLoss()) > AIRFLOW_TOLERANCE) recalculate = true;
        valve.setPressureLoss(pressureLoss);
        final AbstractHeatExchangerElement<?> hee = getHeatExchanger(valve, outlet);
        if (hee == null) {
            // The sum runs from the valve up to the blower it reaches; the blower found is the map
            // key, and only the largest loss per blower is kept.
            final SumUpPressureLossVisitor valveToBlowerPressureloss = new SumUpPressureLossVisitor(true);
            double newBlowerPressureLoss = valveToBlowerPressureloss.run(valve);
            newBlowerPressureLoss += valveLoss;
            final BaseElement blower = valveToBlowerPressureloss.getSummedUpTo();
            Double blowerPressureLoss = singlePipeValves.get(blower);
            if (blowerPressureLoss == null) blowerPressureLoss = 0.0;
            singlePipeValves.put(blower, Math.max(blowerPressureLoss, newBlowerPressureLoss));
        } else {
            // An outlet valve keeps its share of the heat exchanger's outlet airflow, applied to
            // the inlet airflow: 30 of 120 with an inlet of 100 gives 25. An inlet valve is scaled
            // the other way.
            final double outletAirflow = hee.getAirflow();
            final double inletAirflow = hee.getInletAirflow();
            final double newAirflow;
            if (outlet) {
                final double percentage = (airflow / outletAirflow);
                newAirflow = inletAirflow * percentage;
            } else {
                final double percentage = airflow / inletAirflow;
                newAirflow = outletAirflow * percentage;
            }
            if (Math.abs(newAirflow - airflow) > AIRFLOW_TOLERANCE) {
                airflow = newAirflow;
                valve.setAirflow(airflow);
                recalculate = true;
            }
        }
        return recalculate;
    }

    /**
     * Follows connections from the valve's first connection toward the blower side. It returns the
     * first heat exchanger met, or null once a blower, blow-out or outside vent is reached.
     */
    private static AbstractHeatExchangerElement<?> getHeatExchanger(final BaseElement valve, final boolean outlet) {
        BaseElement elem = valve.getConnections().get(0).getTo();
        int connectionIndex;
        do {
            if (elem instanceof AbstractHeatExchangerElement)
                return (AbstractHeatExchangerElement<?>) elem;
            // Outlet paths follow connection 0 and inlet paths connection 1, except air diffusers,
            // which are always left through connection 0.
            connectionIndex = outlet ? 0 : 1;
            if (elem instanceof AbstractAirDiffuserElement) {
                connectionIndex = 0;
            }
            elem = elem.getConnections().get(connectionIndex).getTo();
        } while (!(elem instanceof BlowerElement || elem instanceof BlowOutElement
            || elem instanceof OutsideVentInElement));
        return null;
    }

    /**
     * An airflow outside the curve is not an error here; the curve's maximum pressure is used
     * instead.
     */
    private static double getValvePressure(final BaseElement endPoint, final EList<CharacteristicCurve> curve,
        final double airflow) {
        try {
            return MasterDataInterpolator.getPressureByAirflow(curve, airflow, endPoint);
        } catch (IllegalArgumentException e) {
            return MasterDataInterpolator.getMaxPressureFromCurve(curve);
        }
    }

    /**
     * Prints the errors of the latest step or failure to standard output.
     */
    public void checkErrors() {
        System.out.println("Errors detected: " + errors.printErrors());
    }

    /**
     * Tries the error cases in a fixed priority and stops at the first one for which a pipe could
     * be widened and the diameters re-sized. The other known cases are accepted as unhandleable. A
     * case not listed here raises IllegalStateException.
     */
    private boolean handleErrors(EnumMap<CalculationErrorCases, List<CalculationErrorDescriptor>> errorCases) {
        if (errorCases.isEmpty()) return false;

        Set<CalculationErrorCases> errorKeys = new HashSet<>(errorCases.keySet());

        // Pressure-loss errors try their end points in sorted order, flow-speed errors in reversed
        // order; see extendForError.
        if (handleError(CalculationErrorCases.ERROR_MAX_PRESSURELOSS, errorCases, errorKeys, false, true)) return true;
        if (handleError(CalculationErrorCases.ERROR_18017_3, errorCases, errorKeys, false, false)) return true;
        if (handleError(CalculationErrorCases.ERROR_MAX_FLOW_SPEED, errorCases, errorKeys, true, false)) return true;

        // COMPLETE THE CASES WHICH ARE IGNORED
        errorKeys.remove(CalculationErrorCases.ERROR_NO_DIAMETER_FOUND);
        errorKeys.remove(CalculationErrorCases.ERROR_MISSING_ADAPTER);
        errorKeys.remove(CalculationErrorCases.ERROR_INVALID_FIXED_DIAMETER_FOUND);
        errorKeys.remove(CalculationErrorCases.ERROR_BLOWER_OUT_OF_RANGE);
        errorKeys.remove(CalculationErrorCases.ERROR_HEAT_PUMP_AIRFLOW_TO_HIGH);
        errorKeys.remove(CalculationErrorCases.ERROR_HEAT_PUMP_AIRFLOW_TO_LOW);
        errorKeys.remove(CalculationErrorCases.ERROR_HEAT_PUMP_SECOND_AIRFLOW_TO_LOW);
        errorKeys.remove(CalculationErrorCases.ERROR_INCORRECT_STRAND);
        // Handled cases were already removed by handleError, even when their resize failed, so
        // only unlisted cases can remain.
        if (!errorKeys.isEmpty()) {
            throw new IllegalStateException("unknown error case " + errorKeys.iterator().next());
        }

        return false;
    }

    /**
     * Removes the case from errorKeys whenever it is present. The diameter check uses a throwaway
     * error list, so its errors never reach the field; only a passing check is written to the
     * original.
     */
    private boolean handleError(CalculationErrorCases errorCase,
        Map<CalculationErrorCases, List<CalculationErrorDescriptor>> errorCasesMap,
        Set<CalculationErrorCases> errorKeys, boolean reverse, boolean sortFans) {
        if (errorCasesMap.containsKey(errorCase)) {
            errorKeys.remove(errorCase);
            List<CalculationErrorDescriptor> error = errorCasesMap.get(errorCase);
            if (extendForError(error, reverse, sortFans)) {
                if (calculateDiameter(false, new CalculationErrors(strandName))) {
                    writeCopyToOriginal(strandCopy);
                    return true;
                }
                // Undoes the resize that made the diameter calculation fail, so the next case
                // starts from the last written state.
                writeBackOriginalToCopy();
            }
        }
        return false;
    }

    /**
     * Collects each end point once, in first-seen order, then walks the list from its end and
     * stops at the first successful widening. For descriptors of A, B, A the list is [A, B]: B is
     * tried first, or A first when reverse is set.
     */
    private boolean extendForError(List<CalculationErrorDescriptor> errorCase, boolean reverse, boolean sortFans) {

        List<CalculationEndPoint> extended = new ArrayList<CalculationEndPoint>();
        for (final CalculationErrorDescriptor descr : errorCase) {
            if (!extended.contains(descr.endPoint)) extended.add(descr.endPoint);
        }
        if (sortFans) Collections.sort(extended);
        if (reverse) Collections.reverse(extended);

        for (int i = extended.size() - 1; i >= 0; --i) {
            CalculationEndPoint endPoint = extended.get(i);
            boolean success = extendPipe(endPoint.element, endPoint);
            if (success) return true;
        }
        return false;
    }

    /**
     * Widens exactly one section for the end point: the cap itself, or the first adapter, T-piece
     * branch or air diffuser toward the main line. The new size must not exceed that element's
     * maximum diameter. No valid next size, or a path through any other element, yields false.
     */
    private boolean extendPipe(final BaseElement element, final CalculationEndPoint endPoint) {
        // The map is keyed by original elements, hence the reverse lookup from the copy element.
        MaxDiameterElement maxDiameterElement =
            elementToMaxDiameter.get(strandCopy.reverse(element));
        try {
            if (element instanceof CapElement) {
                int inDiameter =
                    MasterDataSelectionHelper.getNextInnerDiameter(element.getInnerDiameter(), element, endPoint);
                if (maxDiameterElement.maxDiameter >= inDiameter) {
                    element.setInnerDiameter(inDiameter);
                    return true;
                }
                errors.addDiameterNotExtendableError(maxDiameterElement.element, endPoint);
                return false;
            }
            BaseElement out;
            BaseElement previous = element;
            // Only the first hop depends on strand type; later hops always follow getOut and fail
            // on anything that is not an OutElement.
            out = endPoint.isOutletStrand() ? ((OutElement) element).getOut() : ((InElement) element).getIn();
            while (!(out instanceof AdapterElement || out instanceof TPieceElement || out instanceof AbstractAirDiffuserElement)) {
                if (out instanceof OutElement) {
                    previous = out;
                    out = ((OutElement) out).getOut();
                } else {
                    errors.addDiameterNotExtendableError(maxDiameterElement.element, endPoint);
                    return false;
                }
            }
            maxDiameterElement =
                elementToMaxDiameter.get(strandCopy.reverse(out));

            if (out instanceof AdapterElement) {
                AdapterElement adapter = (AdapterElement) out;
                int outDiameter = MasterDataSelectionHelper.getNextOutDiameter(adapter, endPoint);
                if (maxDiameterElement.maxDiameter >= outDiameter) {
                    adapter.setInnerDiameterOut(outDiameter);
                    return true;
                }
                errors.addDiameterNotExtendableError(maxDiameterElement.element, endPoint);
                return false;
            } else if (out instanceof TPieceElement) {
                TPieceElement tPiece = (TPieceElement) out;
                // A T-piece is only widened when the path enters through its branch; reaching it
                // through the main line falls through to false.
                if (tPiece.getBranch() == previous) {
                    if (element instanceof AbstractAirDiffuserElement)
                        return false;
                    int innerDiameter =
                        MasterDataSelectionHelper.getNextBranchInnerDiameter(tPiece.getInnerDiameter(),
                            tPiece, endPoint);
                    if (maxDiameterElement.maxDiameter >= innerDiameter) {
                        tPiece.setInnerDiameter(innerDiameter);
                        return true;
                    }
                    errors.addDiameterNotExtendableError(maxDiameterElement.element, endPoint);
                    return false;
                }
            } else if (out instanceof AbstractAirDiffuserElement) {
                AbstractAirDiffuserElement airDiffuser = (AbstractAirDiffuserElement) out;
                try {
                    int nextSize =
                        MasterDataSelectionHelper.getNextInnerDiameter(airDiffuser.getInnerDiameter(),
                            airDiffuser, endPoint);
                    if (maxDiameterElement.maxDiameter >= nextSize) {
                        airDiffuser.setInnerDiameter(nextSize);
                        return true;
                    }
                    errors.addDiameterNotExtendableError(maxDiameterElement.element, endPoint);
                    return false;
                } catch (NoValidDiameterFoundException e) {} // this is ok
            }
            return false;
        } catch (NoValidDiameterFoundException e) {
            return false;
        }
    }

    /**
     * Resets calculated values on the copy from the last end point to the first. An end point is
     * dropped from endPointsCopy for good whenever the visitor returns true; walking backwards
     * keeps the remaining indices valid. The cleared copy is then written to the original.
     */
    public void clearCalculationValues() {
        final ClearCalculationValuesVisitor clearVisitor = new ClearCalculationValuesVisitor();
        for (int i = endPointsCopy.size() - 1; i >= 0; -- i) {
            if (clearVisitor.run(endPointsCopy.get(i))) endPointsCopy.remove(i);
        }
        writeCopyToOriginal(strandCopy);
    }

    /**
     * Holds only the latest step's errors, or the single incorrect-strand error after an
     * exception.
     */
    public CalculationErrors getErrors() {
        return errors;
    }

    /**
     * Can be called while calculate() runs; the step in progress still finishes and its values are
     * written back.
     */
    public void cancel() {
        cancel = true;
    }

}
