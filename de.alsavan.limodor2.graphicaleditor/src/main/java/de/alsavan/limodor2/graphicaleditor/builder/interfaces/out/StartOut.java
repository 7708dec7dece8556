/*
 * Entry points for an out-side build chain: each method creates the first element and returns a
 * builder whose start and current types are both that element. Here outsideVent, cap and valve
 * start with BlowOutElement, InletCapElement and OutletValveElement, unlike the same-named
 * AddingToOut methods. wallBuiltInPart returns only OutResult, so nothing can follow it.
 */
package de.alsavan.limodor2.graphicaleditor.builder.interfaces.out;

import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.model.stranddata.ConnectionTubingElement;
import de.alsavan.limodor2.model.stranddata.DoubleConnectionTubingElement;
import de.alsavan.limodor2.model.stranddata.FanConnectionElement;
import de.alsavan.limodor2.model.stranddata.InletCapElement;
import de.alsavan.limodor2.model.stranddata.OutletValveElement;
import de.alsavan.limodor2.model.stranddata.TubingElement;
import de.alsavan.limodor2.model.stranddata.WallBuiltInPartElement;

public interface StartOut {

	AddingToOut<BlowOutElement, BlowOutElement> outsideVent();

	AddingToOut<InletCapElement, InletCapElement> cap();

	AddingToOut<OutletValveElement, OutletValveElement> valve();

	AddingToOutLengthChangeable<TubingElement, TubingElement> tubing();

	AddingToOutLengthChangeable<ConnectionTubingElement, ConnectionTubingElement> connTubing();

	AddingToOutLengthChangeable<DoubleConnectionTubingElement, DoubleConnectionTubingElement> dblConnTubing();

	AddingToOutFlippable<FanConnectionElement, FanConnectionElement> fanConnection();

	OutResult<WallBuiltInPartElement, WallBuiltInPartElement> wallBuiltInPart();

}
