/*
 * A JFace text cell editor that remembers the first non-null value it was given, so it can report
 * whether the value has changed since then. It can also be told to ignore the next deactivate
 * call. The lock resets after that one call.
 */
package de.alsavan.limodor2.graphicaleditor.util;

import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.widgets.Composite;

public class TextCellEditorEx extends TextCellEditor {

	private Object originalValue;
	private boolean deactivationLock = false;

    public TextCellEditorEx() {
    	super();  
    }

    public TextCellEditorEx(Composite parent) {
        super(parent);      
    }

    public TextCellEditorEx(Composite parent, int style) {
        super(parent, style);      
    }
    
    /**
     * Sets the value and then runs the edit-occurred handling as if the user had typed it.
     */
    public void setValueAndProcessEditOccured(Object value) {
    	setValue(value);
    	editOccured(null);
    }
    
    @Override
    protected void doSetValue(Object value) {
    	// Only the first non-null value is captured, so later sets never replace the baseline.
    	if (originalValue == null) {
    		originalValue = value;
    	}
    	super.doSetValue(value);
    }
    
    /**
     * Compares the current value with the captured baseline using equals. A null value counts as
     * changed only if a baseline exists.
     */
    public boolean hasValueChanged() {
    	if (getValue() == null) {
    		if (originalValue != null) {
    			return true;
    		}
    		return false;
    	}
    	
    	if (!getValue().equals(originalValue)) 
    		return true;
    	
    	return false;
    }
    
    @Override
    public void deactivate() {
    	if (!isDeactivationLocked()) {
    		super.deactivate();
    	} 
    	// The lock covers a single deactivate call and is cleared even when it suppressed that
    	// call.
    	setDeactivationLock(false);
    }

	public boolean isDeactivationLocked() {
		return deactivationLock;
	}

	public void setDeactivationLock(boolean deactivationLock) {
		this.deactivationLock = deactivationLock;
	}
}
