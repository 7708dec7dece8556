/*
 * Finds, for each strand element, the smallest diameter that limits it and the element that sets
 * that limit. Part roots are gathered from the calculation end points and from the T-pieces, fan
 * connections, air diffusers and explicit adapters under the strand roots, then grouped by kind.
 * From each root the strand is walked twice: the first pass, with find set, lowers a running
 * minimum, and the second stores that minimum for each element it passes. A root handled later
 * overwrites what earlier roots stored for the same element, so the grouping order decides the
 * final value.
 */
package de.alsavan.limodor2.calculation.visitor;

import de.alsavan.limodor2.calculation.CalculationEndPoint;
import de.alsavan.limodor2.calculation.MaxDiameterElement;
import de.alsavan.limodor2.masterdata.model.stranddata.ElementLister;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.AbstractAirDiffuserElement;
import de.alsavan.limodor2.model.stranddata.AbstractHeatExchangerElement;
import de.alsavan.limodor2.model.stranddata.AbstractTubingElement;
import de.alsavan.limodor2.model.stranddata.AdapterElement;
import de.alsavan.limodor2.model.stranddata.AirDiffuserCapElement;
import de.alsavan.limodor2.model.stranddata.BarrierCeilingElement;
import de.alsavan.limodor2.model.stranddata.BarrierWallElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.model.stranddata.BlowerElement;
import de.alsavan.limodor2.model.stranddata.BuiltInPartElement;
import de.alsavan.limodor2.model.stranddata.CapElement;
import de.alsavan.limodor2.model.stranddata.Connection;
import de.alsavan.limodor2.model.stranddata.ExhaustHoodElement;
import de.alsavan.limodor2.model.stranddata.FanConnectionElement;
import de.alsavan.limodor2.model.stranddata.HeatPumpElement;
import de.alsavan.limodor2.model.stranddata.InletValveElement;
import de.alsavan.limodor2.model.stranddata.OutletValveElement;
import de.alsavan.limodor2.model.stranddata.OutsideVentInElement;
import de.alsavan.limodor2.model.stranddata.ProjectFanElement;
import de.alsavan.limodor2.model.stranddata.SinglePipeFanElement;
import de.alsavan.limodor2.model.stranddata.TPieceElement;
import de.alsavan.limodor2.model.stranddata.WallBuiltInPartElement;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MaxDiameterVisitor
    extends BaseElementVisitor {
  /**
   * All the work happens in the constructor, and the map is returned once both passes of every
   * root are done.
   */
  public static Map<BaseElement, MaxDiameterElement> getElementToMaxDiameterMap(Strand s,
      List<CalculationEndPoint> endPoints) {
    return new MaxDiameterVisitor(s, endPoints).elementToMaxDiameter;
  }

  /**
   * The set returns each root only once, but the list order follows HashSet iteration, which is
   * why sortPartRoots groups the result. Air diffuser caps among the end points are left out, and
   * adapters are taken only when they are not implicit.
   */
  private static List<BaseElement> findPartRoots(Strand s,
      List<CalculationEndPoint> endPoints) {
    Set<BaseElement> roots = new HashSet<>();

    for (CalculationEndPoint ep : endPoints) {
      BaseElement element = ep.element;

      if (!(element instanceof AirDiffuserCapElement)) {
        roots.add(element);
      }
    }

    for (StrandRoot sr : s.getRoots()) {
      List<BaseElement> elements = ElementLister.listAll(sr.getRootElement());

      for (BaseElement element : elements) {
        if (element instanceof TPieceElement
            || element instanceof FanConnectionElement
            || element instanceof AbstractAirDiffuserElement) {
          roots.add(element);
        }
        else if (element instanceof AdapterElement) {
          AdapterElement adapter = (AdapterElement) element;

          if (!adapter.isImplicit()) {
            roots.add(element);
          }
        }
      }
    }

    return new ArrayList<>(roots);
  }

  /**
   * Empties the given list into five groups, returned as fans, hoods and valves, then fan
   * connections, caps, T-pieces with air diffusers, and adapters, each group keeping input order.
   * Wall built-in parts are dropped and any other kind throws, so the kinds accepted here must
   * match those findPartRoots returns.
   */
  private static List<BaseElement> sortPartRoots(List<BaseElement> partRoots) {
    List<BaseElement> sorted = new ArrayList<>(partRoots.size());
    List<BaseElement> fanElements = new ArrayList<>();
    List<BaseElement> fanConElements = new ArrayList<>();
    List<BaseElement> capElements = new ArrayList<>();
    List<BaseElement> tpieceElements = new ArrayList<>();
    List<BaseElement> adapterElements = new ArrayList<>();

    while (!partRoots.isEmpty()) {
      BaseElement element = partRoots.remove(0);

      if (element instanceof SinglePipeFanElement
          || element instanceof ProjectFanElement
          || element instanceof ExhaustHoodElement
          || element instanceof OutletValveElement
          || element instanceof InletValveElement) {
        fanElements.add(element);
      }
      else if (element instanceof FanConnectionElement) {
        fanConElements.add(element);
      }
      else if (element instanceof CapElement) {
        capElements.add(element);
      }
      else if (element instanceof TPieceElement
          || element instanceof AbstractAirDiffuserElement) {
        tpieceElements.add(element);
      }
      else if (element instanceof AdapterElement) {
        adapterElements.add(element);
      }
      else if (element instanceof WallBuiltInPartElement) {
        // wall built-in parts are skipped
      }
      else {
        throw new IllegalStateException("unknown partRoot element " + element);
      }
    }

    sorted.addAll(fanElements);
    sorted.addAll(fanConElements);
    sorted.addAll(capElements);
    sorted.addAll(tpieceElements);
    sorted.addAll(adapterElements);

    return sorted;
  }

  /**
   * The recording pass of a later root replaces the entry that an earlier root left for the same
   * element.
   */
  private final Map<BaseElement, MaxDiameterElement> elementToMaxDiameter =
      new HashMap<>();

  /**
   * Restarts at Integer.MAX_VALUE for each root, so the first diameter found replaces it. On a tie
   * the earlier element stays.
   */
  private MaxDiameterElement maxDiameterElement;

  /**
   * Not reset between roots or passes. The heat exchanger uses it to choose its exit, and the
   * T-piece uses it to tell whether the walk came from the branch.
   */
  private BaseElement previousComponent;

  private boolean find;

  /**
   * While this is false, caps and air diffusers end the walk and adapters are not counted.
   */
  private boolean inDirection = true;

  /**
   * Reset only before the first pass, so it keeps growing in the second pass, where checkDiameter
   * does not read it.
   */
  private int adapters = 0;

  private MaxDiameterVisitor(Strand s, List<CalculationEndPoint> endPoints) {
    List<BaseElement> sortedPartRoots = sortPartRoots(findPartRoots(s, endPoints));

    // The second pass stores the minimum that the first pass settled on, and nothing in it changes
    // maxDiameterElement, so the two runs must stay in this order.
    for (BaseElement element : sortedPartRoots) {
      maxDiameterElement = new MaxDiameterElement(element, Integer.MAX_VALUE);
      adapters = 0;
      find = true;
      run(element);
      find = false;
      run(element);
    }
  }

  @Override
  protected Object run(BaseElement element) {
    return super.run(element);
  }

  /**
   * Starts at the last entry and moves back one entry per adapter, stopping at 0. For example,
   * with {100, 125, 160}, one adapter gives 125 and three give index -1, clamped to 0, so 100. A
   * one-entry array ignores adapters, and a non-null array needs at least one entry.
   */
  private void checkDiameter(BaseElement component) {
    if (find) {
      int[] diameters = component.getAvailableInnerDiameters(null);

      if (diameters != null) {
        // every adapter passed on the way steps down to the next smaller diameter
        int index = diameters.length - 1;

        if (index > 0) {
          index -= adapters;
        }

        if (index < 0) {
          index = 0;
        }

        int d = diameters[index];

        if (d < maxDiameterElement.maxDiameter) {
          maxDiameterElement = new MaxDiameterElement(component, d);
        }
      }
    }
  }

  /**
   * The diameter is checked in both directions, but only in direction does the walk go on past the
   * diffuser.
   */
  @Override
  protected Object visitAbstractAirDiffuserElement(AbstractAirDiffuserElement component) {
    checkDiameter(component);

    if (inDirection) {
      return super.visitAbstractAirDiffuserElement(component);
    }

    return component;
  }

  /**
   * Passes the exchanger without the base dispatch, so it stores its own entry here. Arriving over
   * connection 2 means leaving over 3, and previousComponent is updated only after the exit has
   * been chosen from it.
   */
  @Override
  protected Object visitAbstractHeatExchangerElement(AbstractHeatExchangerElement<?> component) {
    if (!find) {
      elementToMaxDiameter.put(component, maxDiameterElement);
    }

    int c = component.getConnectionIndex(previousComponent);

    // leave through the opposite connection of the same air path
    switch (c) {
      case 0:
        c = 1;
        break;

      case 1:
        c = 0;
        break;

      case 2:
        c = 3;
        break;

      case 3:
        c = 2;
        break;

      default:
        break;
    }

    BaseElement next = component.getConnections().get(c).getTo();

    checkDiameter(component);
    previousComponent = component;
    return next.accept(component, this);
  }

  /**
   * Only fixed-diameter tubing limits the minimum, using its own inner diameter with no adapter
   * step.
   */
  @Override
  protected Object visitAbstractTubingElement(AbstractTubingElement component) {
    if (component.isFixedDiameter()
        && find) {
      int d = component.getInnerDiameter();

      if (d < maxDiameterElement.maxDiameter) {
        maxDiameterElement = new MaxDiameterElement(component, d);
      }
    }

    return super.visitAbstractTubingElement(component);
  }

  @Override
  public Object visitBuiltInPartElement(BuiltInPartElement<?> component) {
    checkDiameter(component);
    return super.visitBuiltInPartElement(component);
  }

  /**
   * Stores the entry in the second pass for elements whose dispatch reaches this method, and
   * updates previousComponent before passing on.
   */
  @Override
  protected Object visitBaseElement(BaseElement component) {
    if (!find) {
      elementToMaxDiameter.put(component, maxDiameterElement);
    }

    previousComponent = component;
    return super.visitBaseElement(component);
  }

  @Override
  protected Object visitProjectFanElement(ProjectFanElement<?> component) {
    checkDiameter(component);
    return super.visitProjectFanElement(component);
  }

  /**
   * Counted in both passes, but adapters met upstream of a T-piece are not counted.
   */
  @Override
  public Object visit(AdapterElement component) {
    if (inDirection) {
      adapters++;
    }

    return super.visit(component);
  }

  @Override
  public Object visit(BarrierCeilingElement component) {
    checkDiameter(component);
    return super.visit(component);
  }

  @Override
  public Object visit(BarrierWallElement component) {
    checkDiameter(component);
    return super.visit(component);
  }

  @Override
  public Object visit(BlowerElement component) {
    checkDiameter(component);
    return super.visit(component);
  }

  /**
   * The walk ends here after the entry is stored and the diameter checked.
   */
  public Object visit(BlowOutElement component) {
    if (!find) {
      elementToMaxDiameter.put(component, maxDiameterElement);
    }

    checkDiameter(component);
    return component;
  }

  /**
   * Against direction, a cap ends the walk.
   */
  @Override
  protected Object visitCapElement(CapElement<?> component) {
    if (inDirection) {
      return super.visitCapElement(component);
    }

    return component;
  }

  @Override
  public Object visit(ExhaustHoodElement component) {
    checkDiameter(component);
    return super.visit(component);
  }

  /**
   * Uses the first value of the last entry, with no adapter step. A null or empty list leaves the
   * minimum unchanged.
   */
  @Override
  public Object visit(HeatPumpElement component) {
    if (find) {
      List<int[]> allDiameters = component.getAvailableDiameters(null);

      if (allDiameters != null
          && !allDiameters.isEmpty()) {
        int d = allDiameters.get(allDiameters.size() - 1)[0];

        if (d < maxDiameterElement.maxDiameter) {
          maxDiameterElement = new MaxDiameterElement(component, d);
        }
      }
    }

    return super.visit(component);
  }

  @Override
  public Object visit(InletValveElement component) {
    checkDiameter(component);
    return super.visit(component);
  }

  @Override
  public Object visit(OutletValveElement component) {
    checkDiameter(component);
    return super.visit(component);
  }

  /**
   * Like the blow-out, it stores the entry, checks the diameter and ends the walk.
   */
  public Object visit(OutsideVentInElement component) {
    if (!find) {
      elementToMaxDiameter.put(component, maxDiameterElement);
    }

    checkDiameter(component);
    return component;
  }

  @Override
  public Object visit(TPieceElement component) {
    // When the walk arrives from the branch, the in side is walked too, with inDirection false.
    // This way elements upstream of the T-piece are checked and recorded against this root. The
    // flag is restored before the normal walk continues. The in side is entered from the T-piece.
    if (component.getBranch().equals(previousComponent)) {
      inDirection = false;
      previousComponent = component;
      component.getIn().accept(component, this);
      inDirection = true;
    }

    return super.visit(component);
  }
}
