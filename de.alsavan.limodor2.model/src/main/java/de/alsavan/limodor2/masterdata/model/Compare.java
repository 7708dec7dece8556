package de.alsavan.limodor2.masterdata.model;

import de.alsavan.limodor2.model.masterdata.AssignmentPair;
import de.alsavan.limodor2.model.masterdata.CharacteristicCurve;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.DCZData;
import de.alsavan.limodor2.model.masterdata.TPieceData;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;

/**
 * The comparators used to sort master data. All sort ascending; null values come first.
 */
public final class Compare {

	private Compare() {
	}

	public static final class Components {

		/**
		 * By name, ignoring case. Also a viewer comparator, so tables of components can use it.
		 */
		public static final ByName byName = new ByName();

		public static final Comparator<Component> byId = new Comparator<Component>() {
			@Override
			public int compare(Component c1, Component c2) {
				return compareIds(c1.getId(), c2.getId());
			}
		};

		private Components() {
		}
	}

	/**
	 * Compares components by name; in a viewer, elements that are no components keep their order.
	 */
	public static final class ByName extends ViewerComparator implements Comparator<Component> {

		@Override
		public int compare(Component c1, Component c2) {
			String n1 = c1.getName(), n2 = c2.getName();
			if (n1 == null || n2 == null)
				return n1 == n2 ? 0 : n1 == null ? -1 : 1;
			return n1.compareToIgnoreCase(n2);
		}

		@Override
		public int compare(Viewer viewer, Object e1, Object e2) {
			if (e1 instanceof Component && e2 instanceof Component)
				return compare((Component) e1, (Component) e2);
			return 0;
		}
	}

	public static final class AssignmentPairs {

		/**
		 * By component id, then by assigned id.
		 */
		public static final Comparator<AssignmentPair> byId = new Comparator<AssignmentPair>() {
			@Override
			public int compare(AssignmentPair p1, AssignmentPair p2) {
				int result = compareIds(p1.getComponentId(), p2.getComponentId());
				return result != 0 ? result : compareIds(p1.getAssignedId(), p2.getAssignedId());
			}
		};

		private AssignmentPairs() {
		}
	}

	public static final class CharacteristicCurves {

		public static final Comparator<CharacteristicCurve> byAirflow = new Comparator<CharacteristicCurve>() {
			@Override
			public int compare(CharacteristicCurve c1, CharacteristicCurve c2) {
				return Double.compare(c1.getAirflow(), c2.getAirflow());
			}
		};

		public static final Comparator<CharacteristicCurve> byPressure = new Comparator<CharacteristicCurve>() {
			@Override
			public int compare(CharacteristicCurve c1, CharacteristicCurve c2) {
				return Double.compare(c1.getPressure(), c2.getPressure());
			}
		};

		private CharacteristicCurves() {
		}
	}

	public static final class TpieceData {

		/**
		 * By the ratio of the flows (relativeV1V2).
		 */
		public static final Comparator<TPieceData> byV1V3 = new Comparator<TPieceData>() {
			@Override
			public int compare(TPieceData d1, TPieceData d2) {
				return Double.compare(d1.getRelativeV1V2(), d2.getRelativeV1V2());
			}
		};

		private TpieceData() {
		}
	}

	public static final class TableData {

		/**
		 * DCZ table rows by diameter.
		 */
		public static final Comparator<DCZData> withDCZ = new Comparator<DCZData>() {
			@Override
			public int compare(DCZData d1, DCZData d2) {
				return Integer.compare(d1.getDiameter(), d2.getDiameter());
			}
		};

		private TableData() {
		}
	}

	public static final class Diameters {

		/**
		 * Element by element; when one list is a prefix of the other, the shorter comes first.
		 */
		public static final Comparator<List<Integer>> ascendingList = new Comparator<List<Integer>>() {
			@Override
			public int compare(List<Integer> l1, List<Integer> l2) {
				for (int i = 0; i < l1.size() && i < l2.size(); i++) {
					int result = Integer.compare(l1.get(i), l2.get(i));
					if (result != 0)
						return result;
				}
				return Integer.compare(l1.size(), l2.size());
			}
		};

		private Diameters() {
		}
	}

	private static int compareIds(UUID id1, UUID id2) {
		if (id1 == null || id2 == null)
			return id1 == id2 ? 0 : id1 == null ? -1 : 1;
		return id1.compareTo(id2);
	}
}
