/*
 * Entry points of an in-chain; each of the seven methods starts a chain whose start and current
 * element types are the same. outsideVent, cap and valve give a plain AddingToIn, the three tubing
 * kinds a length-changeable one, and fanConnection a flippable one. The first step therefore
 * offers the same extra settings it would have later in the chain.
 */
package de.alsavan.limodor2.graphicaleditor.builder.interfaces.in;

import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.model.stranddata.ConnectionTubingElement;
import de.alsavan.limodor2.model.stranddata.DoubleConnectionTubingElement;
import de.alsavan.limodor2.model.stranddata.FanConnectionElement;
import de.alsavan.limodor2.model.stranddata.InletCapElement;
import de.alsavan.limodor2.model.stranddata.OutletValveElement;
import de.alsavan.limodor2.model.stranddata.TubingElement;

public interface StartIn 
{
	AddingToIn<BlowOutElement, BlowOutElement> outsideVent();
	AddingToIn<InletCapElement, InletCapElement> cap();
	AddingToIn<OutletValveElement, OutletValveElement> valve();
	
	AddingToInLengthChangeable<TubingElement, TubingElement> tubing();
	AddingToInLengthChangeable<ConnectionTubingElement, ConnectionTubingElement> connTubing();
	AddingToInLengthChangeable<DoubleConnectionTubingElement,DoubleConnectionTubingElement> dblConnTubing();	
	AddingToInFlippable<FanConnectionElement, FanConnectionElement> fanConnection();
}
