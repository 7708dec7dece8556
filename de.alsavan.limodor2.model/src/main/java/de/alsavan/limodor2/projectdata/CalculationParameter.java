/*
 * Defines a fixed set of editable calculation inputs, each with a string id, a digits count, a
 * default value and an integer range with small and large step sizes. All values are whole numbers
 * in the scaled unit noted beside each constant.
 */
package de.alsavan.limodor2.projectdata;

public enum CalculationParameter {
	
	DENSITY( "density", 1, 12, 0, 20, 1, 10 ), //in kg/m3
	MAX_FLOW_SPEED( "flowSpeed", 1, 80, 0, 200, 5, 10 ), //in m/s*10
	MAX_FLOW_SPEED_HP( "flowSpeedHeatPump", 1, 35, 0, 200, 5, 10 ), //in m/s*10
	FLOOR_HEIGHT( "floorHeight", 2, 275, 0, 500, 5, 10 ); //in cm
	
	private final String id;
	private final int digits;
	private final int defaultValue;
	private int min;
	private int max;
	private int singleStep;
	private int multiStep;
	
	/**
	 * Arguments run id, digits, default, min, max, single step, multi step; for example,
	 * FLOOR_HEIGHT defaults to 275 within 0 to 500, stepping by 5 or 10.
	 */
	private CalculationParameter( String id, int digits, int defaultValue, int min, int max, int singleStep, int multiStep ) {
		this.id = id;
		this.digits = digits;
		this.defaultValue = defaultValue;
		this.min = min;
		this.max = max;
		this.singleStep = singleStep;
		this.multiStep = multiStep;
	}
	public String getId() {
		return id;
	}
	public int getDigits() {
		return digits;
	}
	public int getDefaultValue() {
		return defaultValue;
	}
	public int getMin() {
		return min;
	}
	public int getMax() {
		return max;
	}
	public int getSingleStep() {
		return singleStep;
	}
	public int getMultiStep() {
		return multiStep;
	}
}
