/*
 * Numbers each element of a strand with a prefix for its kind plus a running count for that
 * prefix, and collects the calculation end points. run() walks each strand root as outlet, then
 * the branches of the T-pieces it met. It then switches to inlet and walks from each inlet root
 * found behind a heat exchanger, again followed by the pending branches. The counters carry across
 * all walks, so numbers keep rising from the outlet side to the inlet side. The number-to-element
 * map is both the result and the guard that makes a repeated run() return at once.
 */
package de.alsavan.limodor2.calculation.visitor;

import de.alsavan.limodor2.calculation.CalculationEndPoint;
import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.AbstractAirDiffuserElement;
import de.alsavan.limodor2.model.stranddata.AbstractHeatExchangerElement;
import de.alsavan.limodor2.model.stranddata.AirDiffuserCapElement;
import de.alsavan.limodor2.model.stranddata.AirDiffuserTPieceElement;
import de.alsavan.limodor2.model.stranddata.AircleanSinglePipeFanElement;
import de.alsavan.limodor2.model.stranddata.BarrierCeilingElement;
import de.alsavan.limodor2.model.stranddata.BarrierWallElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.model.stranddata.BlowerElement;
import de.alsavan.limodor2.model.stranddata.BuiltInPartElement;
import de.alsavan.limodor2.model.stranddata.ConnectionTubingElement;
import de.alsavan.limodor2.model.stranddata.DoubleConnectionTubingElement;
import de.alsavan.limodor2.model.stranddata.FloorCeilingElement;
import de.alsavan.limodor2.model.stranddata.HeatPumpElement;
import de.alsavan.limodor2.model.stranddata.InElement;
import de.alsavan.limodor2.model.stranddata.InletCapElement;
import de.alsavan.limodor2.model.stranddata.InletValveElement;
import de.alsavan.limodor2.model.stranddata.OutletCapElement;
import de.alsavan.limodor2.model.stranddata.OutletValveElement;
import de.alsavan.limodor2.model.stranddata.OutsideVentInElement;
import de.alsavan.limodor2.model.stranddata.OverflowDeviceElement;
import de.alsavan.limodor2.model.stranddata.ProjectBlowerElement;
import de.alsavan.limodor2.model.stranddata.ProjectExhaustHoodElement;
import de.alsavan.limodor2.model.stranddata.ProjectSinglePipeFanElement;
import de.alsavan.limodor2.model.stranddata.SinglePipeFanElement;
import de.alsavan.limodor2.model.stranddata.SupplyAirElement;
import de.alsavan.limodor2.model.stranddata.TPieceElement;
import de.alsavan.limodor2.model.stranddata.TubingElement;
import de.alsavan.limodor2.model.stranddata.WallBuiltInPartElement;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class NameElementsVisitor
    extends BaseElementVisitor {
  /**
   * Follows getIn while it leads to another InElement and returns the first element on that chain
   * that is not one.
   */
  private static BaseElement getInletRootElement(InElement element) {
    while (element.getIn() instanceof InElement) {
      element = (InElement) element.getIn();
    }
    return element.getIn();
  }

  public static final String INLET_STRAND = "Abluft ";

  private static final String OUTLET_STRAND = "Zuluft ";
  private static final String AIR_DIFFUSER = "LV";
  private static final String BARRIER_WALL = "W";
  private static final String BLOWER = "Vent";
  public static final String BLOWOUT = "D";
  private static final String BUILD_IN_PART = "B";
  private static final String CAP = "E";
  private static final String CONN_TUBING = "VR";
  private static final String FAN = "L";
  private static final String EXHAUST_HOOD = "DA";
  private static final String FLOOR = "EÜ";
  private static final String FLOOR2 = "DS";
  private static final String HEATEXCHANGER = "WÜ";
  private static final String OVERFLOW_DEVICE = "Ü";
  private static final String SUPPLY_AIR = "Z";
  private static final String TPIECE = "A";
  private static final String TUBING = "R";
  private static final String VALVE = "V";
  private static final String WP = "WP";
  private static final String WALL_BUILD_IN_PART = "WB";

  /**
   * Stays null unless an outlet cap receives count 1 of the cap prefix.
   */
  private OutletCapElement mainPipeEnd;

  /**
   * The getter hands out this live map.
   */
  private final HashMap<String, Integer> componentCounter = new HashMap<>();
  /**
   * The double connection tubing appears under both of its numbers. Wall built-in blow-outs are
   * not stored here.
   */
  private final HashMap<String, BaseElement> elements = new HashMap<>();
  private final Strand strand;
  /**
   * Filled during the outlet walk. Being a set, a root reached from several exchangers is walked
   * once, in HashSet order, which affects numbering.
   */
  private final HashSet<BaseElement> startPoints = new HashSet<>();
  private final List<CalculationEndPoint> endPoints = new ArrayList<>();
  private final List<CalculationEndPoint> projectBlower = new ArrayList<>();
  /**
   * The walk only queues T-pieces here; nameTPieceBranches drains the queue.
   */
  private Queue<TPieceElement> tPieces = new LinkedList<>();
  /**
   * Tags every end point and selects how heat exchangers are passed.
   */
  private StrandType strandType = StrandType.OUTLET;

  public NameElementsVisitor(Strand s) {
    strand = s;
  }

  /**
   * Dispatches with the element as its own predecessor and returns the shared map, not a result
   * for this root alone.
   */
  @Override
  protected final Object run(BaseElement element) {
    element.accept(element, this);
    return elements;
  }

  /**
   * Branches are named before strandType changes, so end points in outlet branches are tagged
   * OUTLET. After the walks, the strand roots are added to startPoints.
   */
  public Object run() {
    if (!elements.isEmpty()) return elements;
    for (StrandRoot sr : strand.getRoots()) {
      run(sr.getRootElement());
    }
    nameTPieceBranches();
    strandType = StrandType.INLET;
    for (BaseElement root : startPoints) {
      run(root);
      nameTPieceBranches();
    }

    for (StrandRoot sr : strand.getRoots()) {
      startPoints.add(sr.getRootElement());
    }

    return elements;
  }

  /**
   * Works on a snapshot and starts a new queue, so T-pieces found inside a branch are named by the
   * recursive call before the next sibling, depth first. n marks where the branch's end points
   * begin, so a disabled branch loses them along with those of its nested branches. For example,
   * with n = 3 and two end points added, entries 3 and 4 are removed.
   */
  private void nameTPieceBranches() {
    Queue<TPieceElement> tmp = new LinkedList<>(tPieces);
    tPieces = new LinkedList<>();
    while (!tmp.isEmpty()) {
      TPieceElement element = tmp.poll();
      int n = endPoints.size();
      element.getBranch().accept(element, this);
      if(!tPieces.isEmpty()) nameTPieceBranches();
      // a disabled branch is named but not calculated
      if (element.isBranchDisabled()) endPoints.subList(n, endPoints.size()).clear();
    }
  }

  public HashMap<String, Integer> getComponentCounter() {
    return componentCounter;
  }

  public HashMap<String, BaseElement> getElements() {
    return elements;
  }

  public OutletCapElement getMainPipeEnd() {
    return mainPipeEnd;
  }

  /**
   * Read-only view that still shows later additions.
   */
  public List<CalculationEndPoint> getEndPoints() {
    return Collections.unmodifiableList(endPoints);
  }

  public List<CalculationEndPoint> getProjectBlower() {
    return Collections.unmodifiableList(projectBlower);
  }

  /**
   * For example, the second tubing becomes R2.
   */
  private Object nameComponent(BaseElement component, String namePrefix) {
    component.setNumber(namePrefix + count(namePrefix));
    elements.put(component.getNumber(), component);
    return null;
  }

  /**
   * Returns 1 for a new prefix and one more on each call. Prefixes count separately, so LV1 and
   * LVE1 can coexist, while the three fan kinds share L.
   */
  private int count(String namePrefix) {
    int res = 1;
    if (componentCounter.containsKey(namePrefix)) {
      res += componentCounter.get(namePrefix);
    }

    componentCounter.put(namePrefix, res);
    return res;
  }

  public Object visit(AircleanSinglePipeFanElement component) {
    endPoints.add(new CalculationEndPoint(component, strandType));
    nameComponent(component, FAN);
    return component;
  }

  public Object visit(AirDiffuserCapElement component) {
    endPoints.add(new CalculationEndPoint(component, strandType));
    nameComponent(component, AIR_DIFFUSER + CAP);
    return component;
  }

  /**
   * After numbering the diffuser, walks each of its connections with the diffuser as predecessor.
   */
  @Override
  protected Object visitAbstractAirDiffuserElement(AbstractAirDiffuserElement component) {
    endPoints.add(new CalculationEndPoint(component, strandType));
    nameComponent(component, AIR_DIFFUSER);
    for (BaseElement con : component.getADConnections()) con.accept(component, this);
    return component;
  }

  public Object visit(AirDiffuserTPieceElement component) {
    return nameComponent(component, AIR_DIFFUSER + TPIECE);
  }

  @Override
  public Object visit(BarrierCeilingElement component) {
    return nameComponent(component, FLOOR2);
  }

  @Override
  public Object visit(BarrierWallElement component) {
    return nameComponent(component, BARRIER_WALL);
  }

  @Override
  public Object visit(BlowerElement component) {
    return nameComponent(component, BLOWER);
  }

  /**
   * The two blow-out kinds use different prefixes, so their counts are kept apart.
   */
  public Object visit(BlowOutElement component) {
    return nameComponent(component, INLET_STRAND + BLOWOUT);
  }

  public Object visit(ConnectionTubingElement component) {
    return nameComponent(component, CONN_TUBING);
  }

  /**
   * Takes two counts in a row: with counts 3 and 4 the element reads VR3/4 and can be found under
   * both VR3 and VR4.
   */
  public Object visit(DoubleConnectionTubingElement component) {
    int count1 = count(CONN_TUBING);
    int count2 = count(CONN_TUBING);
    component.setNumber(CONN_TUBING + count1 + "/" + count2);
    elements.put(CONN_TUBING + count1, component);
    elements.put(CONN_TUBING + count2, component);
    return null;
  }

  public Object visit(ProjectExhaustHoodElement component) {
    endPoints.add(new CalculationEndPoint(component, strandType));
    nameComponent(component, EXHAUST_HOOD);
    return component;
  }

  public Object visit(FloorCeilingElement component) {
    return nameComponent(component, FLOOR);
  }

  @Override
  public Object visit(HeatPumpElement component) {
    return nameComponent(component, WP);
  }

  /**
   * On the outlet side, the exchanger is numbered, its inlet chain root is saved for the inlet
   * walk, and the walk continues on the outlet in side; the cast needs getInletIn to be an
   * InElement. On the inlet side, the exchanger is not renumbered and the walk continues on the
   * inlet out side.
   */
  @Override
  protected Object visitAbstractHeatExchangerElement(AbstractHeatExchangerElement<?> component) {
    if (strandType.equals(StrandType.OUTLET)) {
      nameComponent(component, HEATEXCHANGER);
      BaseElement root = getInletRootElement((InElement) component.getInletIn());
      startPoints.add(root);
      return component.getOutletIn().accept(component, this);
    }
    return component.getInletOut().accept(component, this);
  }

  public Object visit(InletCapElement component) {
    endPoints.add(new CalculationEndPoint(component, strandType));
    nameComponent(component, CAP);
    return component;
  }

  @Override
  public Object visit(InletValveElement component) {
    endPoints.add(new CalculationEndPoint(component, strandType));
    nameComponent(component, VALVE);
    return component;
  }

  /**
   * InletCapElement shares the cap counter, so this cap becomes the main pipe end only if it is
   * the one that receives count 1.
   */
  public Object visit(OutletCapElement component) {
    endPoints.add(new CalculationEndPoint(component, strandType));
    nameComponent(component, CAP);

    if (component.getNumber().equals(CAP + "1")) {
      mainPipeEnd = component;
    }

    return component;
  }

  @Override
  public Object visit(OutletValveElement component) {
    endPoints.add(new CalculationEndPoint(component, strandType));
    nameComponent(component, VALVE);
    return component;
  }

  public Object visit(OutsideVentInElement component) {
    return nameComponent(component, OUTLET_STRAND + BLOWOUT);
  }

  @Override
  public Object visit(OverflowDeviceElement component) {
    return nameComponent(component, OVERFLOW_DEVICE);
  }

  /**
   * Kept apart from endPoints, so a disabled branch does not remove it. It shares the blower
   * counter with BlowerElement.
   */
  public Object visit(ProjectBlowerElement component) {
    projectBlower.add(new CalculationEndPoint(component, strandType));
    return nameComponent(component, BLOWER);
  }

  public Object visit(ProjectSinglePipeFanElement component) {
    endPoints.add(new CalculationEndPoint(component, strandType));
    nameComponent(component, FAN);
    return component;
  }

  public Object visit(SinglePipeFanElement component) {
    endPoints.add(new CalculationEndPoint(component, strandType));
    nameComponent(component, FAN);
    return component;
  }

  @Override
  public Object visit(SupplyAirElement component) {
    return nameComponent(component, SUPPLY_AIR);
  }

  /**
   * Its branch is walked later, by nameTPieceBranches.
   */
  @Override
  public Object visit(TPieceElement component) {
    tPieces.add(component);
    return nameComponent(component, TPIECE);
  }

  public Object visit(TubingElement component) {
    return nameComponent(component, TUBING);
  }

  /**
   * Uses one count for both parts: with count 2 the element is WB2 and its blow-out is WB2 D2. The
   * blow-out advances no counter.
   */
  public Object visit(WallBuiltInPartElement component) {
    endPoints.add(new CalculationEndPoint(component, strandType));
    int count = count(WALL_BUILD_IN_PART);
    component.setNumber(WALL_BUILD_IN_PART + count);
    elements.put(component.getNumber(), component);
    component.getBlowOut()
        .setNumber(component.getNumber() + " " + BLOWOUT + count);
    return null;
  }

  @Override
  protected Object visitBuiltInPartElement(BuiltInPartElement<?> component) {
    return nameComponent(component, BUILD_IN_PART);
  }
}
