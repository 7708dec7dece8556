/*
 * Tells the shared dispatch whether to only test enablement or to run.
 */
package de.alsavan.limodor2.graphicaleditor.ui.handler.global;

public enum HandlerMode { CanExecute, Execute }
