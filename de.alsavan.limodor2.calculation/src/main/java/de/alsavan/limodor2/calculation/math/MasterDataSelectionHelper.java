package de.alsavan.limodor2.calculation.math;

import de.alsavan.limodor2.calculation.CalculationEndPoint;
import de.alsavan.limodor2.calculation.exception.NoValidDiameterFoundException;
import de.alsavan.limodor2.calculation.exception.RoughnessNotFoundException;
import de.alsavan.limodor2.calculation.exception.ZetaNotFoundException;
import de.alsavan.limodor2.masterdata.model.stranddata.ElementLister;
import de.alsavan.limodor2.model.masterdata.AirDiffuser;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.DCZData;
import de.alsavan.limodor2.model.masterdata.DCZDataElement;
import de.alsavan.limodor2.model.masterdata.DIZData;
import de.alsavan.limodor2.model.masterdata.DIZDataElement;
import de.alsavan.limodor2.model.masterdata.DPZData;
import de.alsavan.limodor2.model.masterdata.Fan;
import de.alsavan.limodor2.model.masterdata.TPiece;
import de.alsavan.limodor2.model.masterdata.TPieceCommonData;
import de.alsavan.limodor2.model.masterdata.TubeData;
import de.alsavan.limodor2.model.masterdata.Tubing;
import de.alsavan.limodor2.model.projectdata.ProjectFan;
import de.alsavan.limodor2.model.stranddata.AbstractTubingElement;
import de.alsavan.limodor2.model.stranddata.AdapterElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.TPieceElement;

/**
 * Choice of diameters and lookup of calculation values (roughness, zeta) in the master data of an
 * element's component. Diameters are inner diameters in mm.
 */
public class MasterDataSelectionHelper {

	private MasterDataSelectionHelper() {
	}

	/**
	 * The next catalogue diameter of the element's component above current.
	 */
	public static int getNextInnerDiameter(int current, BaseElement el, CalculationEndPoint cep) {
		int next = above(el.getAvailableInnerDiameters(null), current);
		if (next < 0)
			throw new NoValidDiameterFoundException(el, cep);
		return next;
	}

	/**
	 * The next tube diameter above the adapter's out diameter.
	 */
	public static int getNextOutDiameter(AdapterElement adapter, CalculationEndPoint cep) {
		int next = above(tubeDiameters(adapter), Math.max(adapter.getInnerDiameterOut(), adapter.getInnerDiameter()));
		if (next < 0)
			throw new NoValidDiameterFoundException(adapter, cep);
		return next;
	}

	/**
	 * The next main size of the T-piece above currentMainInner that still takes the present branch
	 * diameter.
	 */
	public static int getNextBranchInnerDiameter(int currentMainInner, TPieceElement tPiece, CalculationEndPoint cep) {
		int[] size = tPieceSize(tPiece, currentMainInner + 1, tPiece.getBranchInnerDiameter());
		if (size == null || tPiece.getReference() == null)
			throw new NoValidDiameterFoundException(tPiece, cep);
		return size[0];
	}

	/**
	 * The smallest T-piece row with a main size of at least minMain and a branch of at least
	 * minBranch, as {main, branch}; null when there is none. Without rows: {max(minMain,
	 * minBranch), minBranch}.
	 */
	public static int[] tPieceSize(TPieceElement tPiece, int minMain, int minBranch) {
		TPiece tp = tPiece.getReference();
		if (tp == null || tp.getData().isEmpty())
			return new int[] { Math.max(minMain, minBranch), minBranch };
		int[] best = null;
		for (TPieceCommonData row : tp.getData()) {
			if (row.getInnerDiameter() < minMain || row.getInflowInnerDiameter() < minBranch)
				continue;
			if (best == null || row.getInnerDiameter() < best[0]
					|| row.getInnerDiameter() == best[0] && row.getInflowInnerDiameter() < best[1])
				best = new int[] { row.getInnerDiameter(), row.getInflowInnerDiameter() };
		}
		return best;
	}

	/**
	 * The smallest of the ascending diameters that is at least d; -1 when none is (or there are
	 * none).
	 */
	public static int atLeast(int[] diameters, int d) {
		if (diameters != null)
			for (int x : diameters)
				if (x >= d)
					return x;
		return -1;
	}

	private static int above(int[] diameters, int d) {
		return atLeast(diameters, d + 1);
	}

	/**
	 * The tube diameters of the tube nearest to the element (the element itself if it is one), or
	 * null when the strand holds no tube with master data.
	 */
	public static int[] tubeDiameters(BaseElement near) {
		if (near instanceof AbstractTubingElement && near.getAvailableInnerDiameters(null) != null)
			return near.getAvailableInnerDiameters(null);
		for (BaseElement e : ElementLister.listAll(near)) {
			if (e instanceof AbstractTubingElement) {
				int[] diameters = e.getAvailableInnerDiameters(null);
				if (diameters != null)
					return diameters;
			}
		}
		return null;
	}

	/**
	 * The connection diameter of an end point: the blow-out diameter of its fan, else the smallest
	 * catalogue diameter of its component; 0 when neither is known.
	 */
	public static int connectionDiameter(BaseElement endPoint) {
		Component ref = endPoint.getComponentReference();
		if (ref instanceof ProjectFan)
			ref = ((ProjectFan<?>) ref).getFan();
		if (ref instanceof Fan && ((Fan) ref).getBlowOutDm() != null && ((Fan) ref).getBlowOutDm() > 0)
			return ((Fan) ref).getBlowOutDm();
		int[] diameters = endPoint.getAvailableInnerDiameters(null);
		return diameters == null ? 0 : diameters[0];
	}

	/**
	 * The value the tube's data row for its inner diameter holds as roughness; it is used as the
	 * friction factor lambda.
	 */
	public static double getRoughness(AbstractTubingElement tube) {
		Tubing tubing = tube.getReference();
		if (tubing != null)
			for (TubeData row : tubing.getTubeData())
				if (row.getInnerDiameter() == tube.getInnerDiameter())
					return row.getRoughness();
		throw new RoughnessNotFoundException(numberAndName(tube), tube.getInnerDiameter());
	}

	/**
	 * The zeta value of the element's component at the element's inner diameter; null when the
	 * component has no zeta table (no single loss).
	 */
	public static Double getZeta(BaseElement el) {
		Component ref = el.getComponentReference();
		int d = el.getInnerDiameter();
		if (ref instanceof DIZDataElement) {
			for (DIZData row : ((DIZDataElement) ref).getData())
				if (row.getInnerDiameter() == d || row.getInnerDiameter() == 0 && row.getDiameter() == d)
					return row.getZeta();
		} else if (ref instanceof DCZDataElement) {
			for (DCZData row : ((DCZDataElement) ref).getData())
				if (row.getDiameter() == d)
					return row.getZeta();
		} else if (ref instanceof AirDiffuser) {
			for (DPZData row : ((AirDiffuser) ref).getData())
				if (row.getDiameter() == d)
					return row.getZeta();
		} else {
			return null;
		}
		throw new ZetaNotFoundException(numberAndName(el) + " mit NW " + d);
	}

	private static String numberAndName(BaseElement el) {
		Component ref = el.getComponentReference();
		return ref == null ? el.getNumber() : el.getNumber() + " " + ref.getName();
	}
}
