/*
 * Builds master-data objects preset with fixed test values by overriding three creation methods of
 * MasterDataFactoryImpl: tubing, T-pieces and a single-pipe fan. Each override first gets a blank
 * instance from the superclass and then fills its lists through private helpers. Those helpers
 * also take blank sub-objects from the superclass factory methods before setting their fields.
 * Tubing and T-pieces use the same ascending list of 17 diameters, and the fan gets one operating
 * mode and a ten-point characteristic curve.
 */
package de.alsavan.limodor2.graphicaleditor.builder;

import de.alsavan.limodor2.model.masterdata.CharacteristicCurve;
import de.alsavan.limodor2.model.masterdata.OperatingMode;
import de.alsavan.limodor2.model.masterdata.SinglePipeFan;
import de.alsavan.limodor2.model.masterdata.TPiece;
import de.alsavan.limodor2.model.masterdata.TPieceCommonData;
import de.alsavan.limodor2.model.masterdata.TPieceData;
import de.alsavan.limodor2.model.masterdata.TubeData;
import de.alsavan.limodor2.model.masterdata.Tubing;
import de.alsavan.limodor2.model.masterdata.impl.MasterDataFactoryImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MasterDataTestFactory extends MasterDataFactoryImpl {

	@Override
	public Tubing createTubing() {
		// This must call super; calling createTubing() itself would recurse without end.
		Tubing t = super.createTubing();
		t.setName("Wickelfalzrohr");
		t.setMaterial("Wickelfalzrohr");
		double roughness = 0.022;
		// Adds one entry per diameter, 17 in all, each with the same roughness.
		for (Integer diameter : Arrays.asList(80, 100, 125, 140, 160, 180, 200, 225, 250, 280, 300, 315, 355, 400, 450, 500, 560)) {
			t.getTubeData().add(createTubeData(diameter, roughness));
		}
		return t;
	}

	/**
	 * Overloads the inherited no-argument createTubeData and sets inner and outer diameter to the
	 * same value, so they are always equal here.
	 */
	private TubeData createTubeData(int diameter, Double roughness) {
		TubeData td = super.createTubeData();
		td.setInnerDiameter(diameter);
		td.setDiameter(diameter);
		td.setRoughness(roughness);
		return td;
	}

	private TPieceCommonData commonData(int diameter, int inflowDiameter) {
		TPieceCommonData tcd = super.createTPieceCommonData();
		tcd.setDiameter(diameter);
		tcd.setInnerDiameter(diameter);
		tcd.setInflowDiameter(inflowDiameter);
		tcd.setInflowInnerDiameter(inflowDiameter);
		return tcd;
	}

	@Override
	public TPiece createTPiece() {
		TPiece t = super.createTPiece();
		List<Integer> diameters = Arrays.asList(80, 100, 125, 140, 160, 180, 200, 225, 250, 280, 300, 315, 355, 400, 450, 500, 560);
		// Because the list is ascending and j runs only up to i, each diameter is paired with
		// itself and every smaller one, giving 17·18/2 = 153 entries. For example, i=1 gives (100,
		// 80) and (100, 100), and an inflow larger than the main diameter never occurs.
		for (int i = 0; i < diameters.size(); i++) {
			for (int j = 0; j <= i; j++) {
				t.getData().add(commonData(diameters.get(i), diameters.get(j)));
			}
		}
		// Adds eleven rows with relativeV1V2 rising from 0.0 to 1.0 in steps of 0.1.
		t.getInflowData().add(createInflowData(-1.25, 0.15, 0.0));
		t.getInflowData().add(createInflowData(-0.71, 0.22, 0.1));
		t.getInflowData().add(createInflowData(-0.15, 0.30, 0.2));
		t.getInflowData().add(createInflowData(0.20, 0.37, 0.3));
		t.getInflowData().add(createInflowData(0.71, 0.45, 0.4));
		t.getInflowData().add(createInflowData(0.95, 0.52, 0.5));
		t.getInflowData().add(createInflowData(1.25, 0.58, 0.6));
		t.getInflowData().add(createInflowData(1.45, 0.65, 0.7));
		t.getInflowData().add(createInflowData(1.90, 0.71, 0.8));
		t.getInflowData().add(createInflowData(1.13, 0.77, 0.9));
		t.getInflowData().add(createInflowData(1.10, 0.85, 1.0));
		return t;
	}

	private TPieceData createInflowData(Double flowIn, Double flowThrough, Double relativeV1V2) {
		TPieceData ret = super.createTPieceData(); 
		ret.setFlowIn(flowIn);
		ret.setFlowThrough(flowThrough);
		ret.setRelativeV1V2(relativeV1V2);
		return ret;
	}

	@Override
	public SinglePipeFan createSinglePipeFan() {
		SinglePipeFan sf = super.createSinglePipeFan();
		sf.setName("compact60");
		sf.setBlowOutDm(80);
		OperatingMode operatingMode = super.createOperatingMode();
		operatingMode.setAirFlow(60);
		sf.getOperatingMode().add(operatingMode);
		// Ten points, with airflow running from 0 to 62 while pressure falls from 250 to 0.
		List<CharacteristicCurve> cc = createCC(
				0, 250, 
				10, 244, 
				20, 239, 
				30, 225, 
				40, 205,
				45, 190,
				50, 160,
				55, 95,
				60, 35, 
				62, 0);
		sf.getCurve().addAll(cc);
		return sf;
	}

	// input holds consecutive airflow/pressure pairs
	private List<CharacteristicCurve> createCC(int ... input) {
		// Reads the array two values at a time. An empty array gives an empty list, and an odd
		// length throws ArrayIndexOutOfBoundsException at input[i+1] on the last pass.
		List<CharacteristicCurve> lst = new ArrayList<CharacteristicCurve>();
		for (int i = 0; i < input.length; i+=2) {
			CharacteristicCurve cc = super.createCharacteristicCurve();
			cc.setAirflow(input[i]);
			cc.setPressure(input[i+1]);
			lst.add(cc);
		}
		return lst;
	}
}
