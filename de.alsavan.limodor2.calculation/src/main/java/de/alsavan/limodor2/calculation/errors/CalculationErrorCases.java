/*
 * Lists the warnings and errors that a strand calculation can report. Each constant carries a
 * severity state, a dialog title and a German message pattern. The constructor turns the state
 * into a JFace MessageDialog image type, so one constant supplies the image type, title, pattern
 * and the shared button labels for a dialog. All fields are public final and are set once, when
 * the enum class is initialized.
 */
package de.alsavan.limodor2.calculation.errors;

import org.eclipse.jface.dialogs.MessageDialog;

/**
 * Every message is a String.format pattern whose first %s is the strand name. Every case except
 * ERROR_MAX_FLOW_SPEED has a second %s for the affected components, heat pump or element. Passing
 * too few arguments throws MissingFormatArgumentException, and extra ones are ignored. A literal
 * percent sign in a message would have to be written as %%.
 */
public enum CalculationErrorCases {

    /**
     * Its state is WARNING, so its imageType is MessageDialog.WARNING; of all the cases, only this
     * message names no affected part.
     */
    ERROR_MAX_FLOW_SPEED(State.WARNING, "Festgelegte maximale Strömungsgeschwindigkeit überschritten", "Bei der Berechnung des Stranges \"%s\" wurde die festgelegte maximale Strömungsgeschwindigkeit an einem oder mehrern Bauteilen überschritten.\n\n(Änderung siehe Projektdaten - Berechnungsparameter).\n\nNachfolgende Änderungen könnten das Ergebnis beeinflussen:\n - Fixierungen von Rohrquerschnitten aufheben/ändern\n - Einfügen einer Rohrerweiterung"),

    /**
     * Like ERROR_MAX_PRESSURELOSS, this case reports pressure loss at ventilation units, but it
     * carries WARNING instead of CRITICAL, so the two differ in image type even though their texts
     * overlap.
     */
    ERROR_18017_3(State.WARNING, "Überschreitung des zur Verfügung stehenden Druckverlustes", "Bei der Berechnung des Stranges \"%s\" wurde ein zu hoher Druckverlust an folgenden Lüftungsgeräten festgestellt:\n%s\nDie Berechnung entspricht nicht mehr einer normgerechten Lösung.\n\nNachfolgende Änderungen könnten das Ergebnis beeinflussen:\n - Auswahl eines Lüftungsgerätes mit einem niedrigerem Volumenstrom\n - Fixierungen von Rohrquerschnitten aufheben/ändern\n - Einbauteile mit begrenztem Rohrquerschnitt (z.B. Dachhauben, Deckenschotts) abändern.\n - Einfügen einer Rohrerweiterung"),

    /**
     * This title is repeated by ERROR_NO_DIAMETER_FOUND and ERROR_MISSING_ADAPTER, so tell these
     * cases apart by constant or state, not by title.
     */
    ERROR_DIAMETER_NOT_EXTENDABLE(State.WARNING, "Keine gültige Nennweite gefunden", "Bei der Berechnung des Stranges \"%s\" konnte keine größere Nennweite für folgende Bauteile gefunden:\n%s\n\nNachfolgende Änderungen könnten das Ergebnis beeinflussen:\n - Einbauteile mit begrenztem Rohrquerschnitt (z.B. Dachhauben, Deckenschotts) abändern."),

    /**
     * Its state is CRITICAL, so the default branch of the constructor switch gives it
     * MessageDialog.ERROR.
     */
    ERROR_MAX_PRESSURELOSS(State.CRITICAL, "Überschreitung des maximalen Druckverlustes", "Bei der Berechnung des Stranges \"%s\" wurde der maximale Druckverlust (Kennlinienbereich) an folgenden Lüftungsgeräten überschritten:\n%s\nDie Berechnung ist nicht ausführbar.\n\nNachfolgende Änderungen könnten das Ergebnis beeinflussen:\n - Auswahl eines Lüftungsgerätes mit einem niedrigerem Volumenstrom\n - Fixierungen von Rohrquerschnitten aufheben/ändern\n - Einbauteile mit begrenztem Rohrquerschnitt (z.B. Dachhauben, Deckenschotts) abändern."),

    /**
     * Here the second %s sits inside a sentence after "Wärmepumpe", not on a line of its own as in
     * most other cases, so it reads correctly only with a single name.
     */
    ERROR_NO_HEAT_PUMP_OUT_DIAMETER(State.CRITICAL_END_CALCULATION, "Kein gültiger Anschlussdurchmesser für Wärmepumpe gefunden", "Bei der Berechnung des Stranges \"%s\" wurde kein gültiger Anschlussdurchmesser für die Wärmepumpe %s gefunden.\n\nDie Berechnung ist nicht ausführbar.\n\nNachfolgende Änderungen könnten das Ergebnis beeinflussen:\n - Auswahl einer Wärmepumpe mit einem größerem Anschlussdurchmesser\n - Fixierungen von Rohrquerschnitten aufheben/ändern"),

    /**
     * Shares its title with ERROR_HEAT_PUMP_AIRFLOW_TO_LOW but carries only WARNING, so it gets
     * the warning image type.
     */
    ERROR_HEAT_PUMP_SECOND_AIRFLOW_TO_LOW(State.WARNING, "Minimale Einsatzgrenze Wärmepumpen nicht erreicht", "Bei der Berechnung des Stranges \"%s\" wurde der minimale Luftvolumenstromdurchsatz der Teillaststufe der Lüftungsgeräte an folgenden Wärmepumpen nicht erreicht:\n%s\n\nDie Berechnung ist nicht ausführbar.\n\nNachfolgende Änderungen könnten das Ergebnis beeinflussen:\n - Auswahl eines Lüftungsgerätes mit einem größerem Volumenstrom\n - Einsatz mehrerer Lüftungsgeräte"),

    /**
     * It pairs with ERROR_HEAT_PUMP_SECOND_AIRFLOW_TO_LOW, which has the same title. This case is
     * CRITICAL and gets MessageDialog.ERROR, while the other gets WARNING.
     */
    ERROR_HEAT_PUMP_AIRFLOW_TO_LOW(State.CRITICAL, "Minimale Einsatzgrenze Wärmepumpen nicht erreicht", "Bei der Berechnung des Stranges \"%s\" wurde der minimale Luftvolumenstromdurchsatz an folgenden Wärmepumpen nicht erreicht:\n%s\n\nDie Berechnung ist nicht ausführbar.\n\nNachfolgende Änderungen könnten das Ergebnis beeinflussen:\n - Auswahl eines Lüftungsgerätes mit einem größerem Volumenstrom\n - Einsatz mehrerer Lüftungsgeräte"),

    /**
     * Its state is CRITICAL, so its image type is MessageDialog.ERROR.
     */
    ERROR_HEAT_PUMP_AIRFLOW_TO_HIGH(State.CRITICAL, "Maximale Einsatzgrenze Wärmepumpen überschritten", "Bei der Berechnung des Stranges \"%s\" wurde der maximale Luftvolumenstromdurchsatz an folgenden Wärmepumpen überschritten:\n%s\n\nDie Berechnung ist nicht ausführbar.\n\nNachfolgende Änderungen könnten das Ergebnis beeinflussen:\n - Auswahl eines Lüftungsgerätes mit einem niedrigerem Volumenstrom\n - Einsatz von Lüftungsgeräten minimieren\n - Anschluss von parallel betriebenen Wärmepumpen (Tichelmann-Prinzip)"),

    /**
     * Its state is CRITICAL, so its image type is MessageDialog.ERROR.
     */
    ERROR_BLOWER_OUT_OF_RANGE(State.CRITICAL, "Ventilator nicht berechnebar", "Bei der Berechnung des Stranges \"%s\" wurde eine ungültige Berechnung für folgende Ventilatoren gefunden:\n%s\n\nDie Berechnung ist nicht ausführbar.\n\nNachfolgende Änderungen könnten das Ergebnis beeinflussen:\n - Abluftstellen minimieren\n - größere Ventilatorbox auswählen"),

    /**
     * Its text matches ERROR_MISSING_ADAPTER except for one suggestion line, and both cases end up
     * with MessageDialog.ERROR. Only the state, CRITICAL_END_CALCULATION here and MISSING_ADAPTER
     * there, separates them.
     */
    ERROR_NO_DIAMETER_FOUND(State.CRITICAL_END_CALCULATION, "Keine gültige Nennweite gefunden", "Bei der Berechnung des Stranges \"%s\" wurde keine gültige Nennweite für folgende Bauteile gefunden:\n%s\nDie Berechnung ist nicht ausführbar.\n\nNachfolgende Änderungen könnten das Ergebnis beeinflussen:\n - Rohrerweiterung vor dem letzten Lüfter / Ventil hinzufügen\n - Fixierungen von Rohrquerschnitten aufheben/ändern\n - Einbauteile mit begrenztem Rohrquerschnitt (z.B. Dachhauben, Deckenschotts) abändern."),

    /**
     * MISSING_ADAPTER is not named in the constructor switch, so it falls to the default branch
     * and gets MessageDialog.ERROR. Its own state value is the only mark that sets it apart from
     * ERROR_NO_DIAMETER_FOUND.
     */
    ERROR_MISSING_ADAPTER(State.MISSING_ADAPTER, "Keine gültige Nennweite gefunden", "Bei der Berechnung des Stranges \"%s\" wurde keine gültige Nennweite für folgende Bauteile gefunden:\n%s\nDie Berechnung ist nicht ausführbar.\n\nNachfolgende Änderungen könnten das Ergebnis beeinflussen:\n - Rohrerweiterung vor dem letzten Lüfter / Ventil hinzufügen\n - Überflüssiger Rohrerweiterungen entfernen\n - Fixierungen von Rohrquerschnitten aufheben/ändern\n - Einbauteile mit begrenztem Rohrquerschnitt (z.B. Dachhauben, Deckenschotts) abändern."),

    /**
     * Its state is CRITICAL_END_CALCULATION, the same as ERROR_NO_DIAMETER_FOUND, but its text
     * offers no line saying the calculation cannot be run.
     */
    ERROR_INVALID_FIXED_DIAMETER_FOUND(State.CRITICAL_END_CALCULATION, "Ungültige fixe Nennweite gefunden", "Bei der Berechnung des Stranges \"%s\" wurde eine ungültige fixe Nennweite für folgende Bauteile gefunden:\n%s\n\nNachfolgende Änderungen könnten das Ergebnis beeinflussen:\n - Fixierungen von Rohrquerschnitten aufheben/ändern\n - Einfügen einer Rohrerweiterung"),

    /**
     * The second %s is one component name placed inside a sentence, so one name fits where a list
     * would not.
     */
    ERROR_INCORRECT_STRAND(State.CRITICAL_END_CALCULATION, "Fehler im Strang", "Bei der Berechnung des Stranges \"%s\" wurde ein Fehler im Strang gefunden.\n\nDas Bauteil %s wurde nicht gefunden. Bitte überprüfen Sie, ob das Bauteil im Eigenschaftsfenster korrekt angelgt ist.\nSollte hier keine Auswahl verfügbar sein, prüfen Sie bitte Ihre Stammdatenversion und Löschen das Bauteil aus dem Strang.")


    ;


    /**
     * A constant added here gets image type MessageDialog.ERROR through the default branch unless
     * the switch in the constructor names it.
     */
    public static enum State {
        /**
         * Only WARNING gets its own image type. The other three states all give
         * MessageDialog.ERROR and differ only as values of the state field.
         */
        WARNING, CRITICAL, CRITICAL_END_CALCULATION, MISSING_ADAPTER
    }
    /**
     * Assigned last in the constructor and derived only from state; it is never passed in from
     * outside.
     */
    public final int imageType;

    /**
     * One label shared by every case, so index 0 is the only button.
     */
    public final static String[] BUTTON_LABELS = new String[]{"Weiter"};
    /**
     * Each constant passes a literal State, so state is never null here. A null state would make
     * the constructor switch throw NullPointerException.
     */
    public final State state;
    public final String title;
    /**
     * Holds the raw pattern; it must be formatted with the strand name, and with the parts where a
     * second %s is present, before it is shown.
     */
    public final String message;

    /**
     * Enum constructors run once for each constant while the class is initialized. Nothing outside
     * the class can call them, so these constants are the only instances.
     */
    private CalculationErrorCases(State state, String title, String message) {
        this.state = state;
        this.title = title;
        this.message = message;
        // dialog image type: MessageDialog.WARNING for warnings, ERROR for all other states
        imageType = switch (state) {
            case WARNING -> MessageDialog.WARNING;
            default -> MessageDialog.ERROR;
        };
    }
}
