package de.alsavan.limodor2.graphicaleditor.layout;

import de.alsavan.limodor2.graphicaleditor.figures.BaseElementFigure;
import de.alsavan.limodor2.graphicaleditor.util.FigureMap;
import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.model.projectdata.Floor;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.BarrierCeilingElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.FloorCeilingElement;
import de.alsavan.limodor2.model.stranddata.TPieceElement;
import de.alsavan.limodor2.projectdata.model.Direction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Places the figures of a strand. Each root starts at its start direction; every element is put
 * next to the one it is reached from, and the walk leaves each slot in the direction its figure
 * gives for that slot. Roots stand side by side. Ceiling elements split the strand into floors,
 * which are written to the strand (numbered from the top, 0 = roof) together with their elements.
 */
public class Layouter {

	private static final int ROOT_GAP = 80;

	private final FigureMap map;
	private final Map<BaseElement, Boolean> placed = new LinkedHashMap<>();
	private StrandType strandType;

	private Layouter(FigureMap map) {
		this.map = map;
	}

	public static LayoutResults layout(Strand strand, FigureMap map) {
		return new Layouter(map).run(strand);
	}

	private LayoutResults run(Strand strand) {
		int x = 0;
		Rectangle all = null;
		for (StrandRoot root : strand.getRoots()) {
			BaseElement start = root.getRootElement();
			if (start == null)
				continue;
			strandType = root.getStrandType() == null ? StrandType.OUTLET : root.getStrandType();
			Direction d = root.getStartDirection() == null ? Direction.DOWN : root.getStartDirection();
			List<BaseElementFigure> figures = new ArrayList<>();
			BaseElementFigure f = map.get(start);
			prepare(f, d, false);
			Dimension size = f.getSize(d);
			f.setBounds(new Rectangle(0, 0, size.width, size.height));
			figures.add(f);
			placed.put(start, true);
			walkOn(start, f, -1, d, figures);

			Rectangle bb = union(figures);
			for (BaseElementFigure g : figures)
				g.setBounds(g.getBounds().getTranslated(x - bb.x, -bb.y));
			bb.translate(x - bb.x, -bb.y);
			x = bb.right() + ROOT_GAP;
			all = all == null ? bb : all.union(bb);
		}
		List<Integer> lines = floors(strand);
		return new LayoutResults(all == null ? new Rectangle() : all, lines, null);
	}

	private void prepare(BaseElementFigure f, Direction flow, boolean deactivated) {
		if (f.deactivated != deactivated) {
			f.deactivated = deactivated;
			f.repaint();
		}
		f.strandType = strandType;
		f.flowDirection = flow;
		f.placementDirection = flow;
	}

	/**
	 * d: the walk direction the element was reached in (for a root, its start direction).
	 */
	private void walkOn(BaseElement e, BaseElementFigure f, int inSlot, Direction d, List<BaseElementFigure> figures) {
		Direction back = inSlot < 0 ? d : d.flipped();
		boolean first = true;
		for (int j = 0; j < e.getConnections().size(); j++) {
			BaseElement next = e.getConnections().get(j).getTo();
			if (j == inSlot || next == null || placed.containsKey(next))
				continue;
			Direction out = f.convertDirectionBetweenConnections(back, inSlot, j);
			if (first) {
				// the first slot left is the main line, which an arc figure draws towards
				f.placementDirection = out;
				first = false;
			}
			BaseElementFigure g = map.get(next);
			// a disabled T-piece branch and all behind it are drawn greyed
			prepare(g, out, f.deactivated || e instanceof TPieceElement && ((TPieceElement) e).isBranchDisabled()
					&& next == ((TPieceElement) e).getBranch());
			g.setBounds(g.calculateNewBounds(f.getBounds(), out, g.getSize(out)));
			figures.add(g);
			placed.put(next, true);
		}
		for (int j = 0; j < e.getConnections().size(); j++) {
			BaseElement next = e.getConnections().get(j).getTo();
			if (j == inSlot || next == null || placed.get(next) != Boolean.TRUE)
				continue;
			placed.put(next, false);
			BaseElementFigure g = map.get(next);
			walkOn(next, g, next.getConnectionIndex(e), g.flowDirection, figures);
		}
	}

	private static Rectangle union(List<BaseElementFigure> figures) {
		Rectangle r = new Rectangle(figures.get(0).getBounds());
		for (BaseElementFigure f : figures)
			r.union(f.getBounds());
		return r;
	}

	/**
	 * Floor lines at the ceiling elements; updates the strand's floors and the barrier ceilings'
	 * floor numbers only where they differ.
	 */
	private List<Integer> floors(Strand strand) {
		List<Integer> lines = new ArrayList<>();
		List<BaseElement> ceilings = new ArrayList<>();
		for (BaseElement e : placed.keySet()) {
			if (e instanceof FloorCeilingElement || e instanceof BarrierCeilingElement) {
				ceilings.add(e);
				int y = centerY(e);
				if (!lines.contains(y))
					lines.add(y);
			}
		}
		Collections.sort(lines);
		int count = lines.isEmpty() ? 0 : lines.size() + 1;

		for (BaseElement c : ceilings) {
			if (c instanceof BarrierCeilingElement) {
				int floor = lines.indexOf(centerY(c)) + 1;
				if (((BarrierCeilingElement) c).getFloor() != floor)
					((BarrierCeilingElement) c).setFloor(floor);
			}
		}

		for (Iterator<Floor> it = strand.getFloors().iterator(); it.hasNext();) {
			if (it.next().getFloorNumber() >= count)
				it.remove();
		}
		for (int level = 0; level < count; level++) {
			Floor floor = Floor.find(strand.getFloors(), level);
			if (floor == null) {
				floor = new Floor();
				floor.setFloorNumber(level);
				strand.getFloors().add(Math.min(level, strand.getFloors().size()), floor);
			}
			int top = level == 0 ? Integer.MIN_VALUE : lines.get(level - 1);
			int bottom = level == count - 1 ? Integer.MAX_VALUE : lines.get(level);
			if (floor.getPosition() != top)
				floor.setPosition(top);
			List<BaseElement> elements = new ArrayList<>();
			for (BaseElement e : placed.keySet()) {
				int y = centerY(e);
				if (!ceilings.contains(e) && y > top && y <= bottom)
					elements.add(e);
			}
			if (!floor.getElements().equals(elements)) {
				floor.getElements().clear();
				floor.getElements().addAll(elements);
			}
		}
		return lines;
	}

	private int centerY(BaseElement e) {
		return map.get(e).getBounds().getCenter().y;
	}
}
