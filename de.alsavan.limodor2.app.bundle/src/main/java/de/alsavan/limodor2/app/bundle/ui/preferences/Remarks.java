/*
 * Keys for remark preferences; the one constant maps to "remarks".
 */
package de.alsavan.limodor2.app.bundle.ui.preferences;

public enum Remarks {
	REMARKS("remarks");
	
	private final String id;
	private Remarks(final String id){
		this.id=id;
	}
	
	public String getId(){
		return id;
	}

}
