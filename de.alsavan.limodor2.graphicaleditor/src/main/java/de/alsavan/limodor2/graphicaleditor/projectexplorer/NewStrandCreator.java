/*
 * Builds a new strand model from the values collected for a new strand, as one fluent builder
 * chain that starts at an outside vent with the chosen blow-out. getBlowOutStrand first lays the
 * tubing and bends that fit the blow-out position and kind, and it may change the start direction.
 * addFloors then appends, for each floor, a ceiling element and one T-piece branch per
 * BranchProperties entry. create caps the chain, adds the project's built-in standard components
 * and applies the direction to the first root, so getBlowOutStrand has to run before the direction
 * field is read.
 */
package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import de.alsavan.limodor2.graphicaleditor.builder.B;
import de.alsavan.limodor2.graphicaleditor.builder.interfaces.out.AddingToOut;
import de.alsavan.limodor2.graphicaleditor.builder.interfaces.out.OutResult;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.newstrand.BranchProperties;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.newstrand.NewStrandConstants.BlowOutStrandPosition;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.newstrand.NewStrandConstants.BranchDirectionStrandValue;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.newstrand.NewStrandData;
import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;
import de.alsavan.limodor2.model.masterdata.BlowOut;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectSinglePipeFan;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.model.stranddata.FanConnectionElement;
import de.alsavan.limodor2.model.stranddata.OutElement;
import de.alsavan.limodor2.model.stranddata.ProjectSinglePipeFanElement;
import de.alsavan.limodor2.model.stranddata.TubingElement;
import de.alsavan.limodor2.projectdata.model.Direction;

import java.util.Arrays;
import java.util.List;

public class NewStrandCreator
{
	private final Project project;
	private final BlowOut blowOut;
	private final double blowOutLength;
	private final BlowOutStrandPosition blowOutPosition;
	private final int amountOfEtages;
	private final boolean isFireProtection;
	private final List<BranchProperties> branchProperties;

	/**
	 * Start direction of the first root; stays DOWN unless a horizontal blow-out sets LEFT or
	 * RIGHT in getBlowOutStrand.
	 */
	private Direction direction = Direction.DOWN;

	public NewStrandCreator(NewStrandData newStrandData)
	{
		this.project = newStrandData.getProject();
		this.blowOut = newStrandData.getBlowOut();
		this.blowOutLength = newStrandData.getBlowOutLength();
		this.blowOutPosition = newStrandData.getBlowOutPosition();
		this.amountOfEtages = newStrandData.getAmountOfEtages();
		this.isFireProtection = newStrandData.isFireProtection();
		this.branchProperties = newStrandData.branchProperties;
	}

	public Strand create()
	{
		AddingToOut<BlowOutElement, ? extends BaseElement> tmp = getBlowOutStrand();
		tmp = addFloors(tmp);
		Strand strand = B.withStandardComponents(tmp.cap().toStrand(), project.getBuiltInParts());
		strand.getRoots().get(0).setStartDirection(direction);
		// single pipe fans on every floor: a DIN 18017-3 strand
		strand.setDin18017Compatible(true);
		return strand;
	}

	private AddingToOut<BlowOutElement, ? extends BaseElement> getBlowOutStrand()
	{
		// A blow-out counts as horizontal when the vertical-pipe filter drops it, that is when the
		// filtered list comes back empty.
		boolean isHorizontalBlowOut = ComponentDescriptor.BlowOut_vPipe.filter.filtered(Arrays.asList(blowOut)).isEmpty();
		AddingToOut<BlowOutElement, ? extends BaseElement> strand = B.Out().outsideVent().ref(blowOut);
		// Horizontal blow-outs get one 90° arc, flipped for UP_LEFT and DOWN_RIGHT, plus a LEFT or
		// RIGHT start direction; vertical ones keep DOWN and get straight tubing when up, or two
		// arcs when down, both arcs flipped for DOWN_RIGHT.
		switch (blowOutPosition)
		{
			case UP_LEFT:
				if (isHorizontalBlowOut)
				{
					direction = Direction.RIGHT;
					strand = strand.tubing().setLength(blowOutLength).arc90().flipped().tubing();
				}
				else
				{
					strand = strand.tubing().setLength(blowOutLength);
				}
				break;
			case UP_RIGHT:
				if (isHorizontalBlowOut)
				{
					direction = Direction.LEFT;
					strand = strand.tubing().arc90().tubing();
				}
				else
				{
					strand = strand.tubing().setLength(blowOutLength);
				}
				break;
			case DOWN_LEFT:
				if (isHorizontalBlowOut)
				{
					direction = Direction.RIGHT;
					strand = strand.tubing().arc90().tubing();
				}
				else
				{
					strand = strand.tubing().setLength(blowOutLength).arc90().tubing().arc90().tubing();
				}
				break;
			case DOWN_RIGHT:
				if (isHorizontalBlowOut)
				{
					direction = Direction.LEFT;
					strand = strand.tubing().setLength(blowOutLength).arc90().flipped().tubing();
				}
				else
				{
					strand = strand.tubing().setLength(blowOutLength).arc90().flipped().tubing().arc90().flipped().tubing();
				}
				break;
			default:
				throw new IllegalStateException("Unknown BlowOut position!");
		}
		return strand;
	}

	/**
	 * Appends amountOfEtages floors; zero or a negative count leaves the strand unchanged. With
	 * the blow-out up, each floor is its ceiling element followed by its branches; with it down,
	 * the branches come first and then the ceiling. Example for 2 floors with the blow-out down:
	 * floor-height tubing, branches, ceiling, floor-height tubing, branches, ceiling.
	 */
	private AddingToOut<BlowOutElement, ? extends BaseElement> addFloors(AddingToOut<BlowOutElement, ? extends BaseElement> strand)
	{
		int n = amountOfEtages;
		boolean blowoutIsUp = blowOutPosition == BlowOutStrandPosition.UP_LEFT || blowOutPosition == BlowOutStrandPosition.UP_RIGHT;
		for (int i = 0; i < n; i++)
		{
			if (blowoutIsUp)
			{
				if (i > 0)
				{
					setToFloorHeight(strand.get());
				}
				strand = addCeilingElement(strand, i);
			}
			else
			{
				// With the blow-out down, the tubing from getBlowOutStrand becomes the first
				// floor's height; later floors get theirs at the end of the previous iteration.
				if (i == 0)
				{
					setToFloorHeight(strand.get());
				}
			}

			for (BranchProperties branchProperty: branchProperties)
			{
				double distanceToMainPipe = branchProperty.getFanDistanceToMainPipe();
				double distanceToNextFan = branchProperty.getFanDistanceToNextFan();
				OutResult<? extends OutElement, ? extends BaseElement> branch = getBranch(branchProperty, distanceToMainPipe,
						distanceToNextFan);
				switch (branchProperty.getBranchDirection())
				{
					case RIGHT:
						// T-piece orientation depends on both the side and the run: a RIGHT branch
						// is flipped only when the blow-out is down, a LEFT branch only when it is
						// up.
						strand = strand.tpiece(branch).flipped(!blowoutIsUp);
						break;
					case LEFT:
						strand = strand.tpiece(branch).flipped(blowoutIsUp);
						break;
					default:
						throw new IllegalStateException("Unknown branch direction!");
				}
				// Every branch is followed by tubing, so the element that setToFloorHeight later
				// casts is tubing.
				strand = strand.tubing();
			}

			if (!blowoutIsUp)
			{
				strand = addCeilingElement(strand, i);
			}
			// The last floor keeps the tubing length as built.
			if (i < n - 1)
			{
				setToFloorHeight(strand.get());
			}
		}
		return strand;
	}

	/**
	 * Casts to TubingElement, so it may only be given the tubing that ends each step here; the
	 * real length comes from the project's floor height, while the displayed length is fixed at
	 * 75.
	 */
	private void setToFloorHeight(BaseElement e)
	{
		((TubingElement) e).setDisplayedLength(75);
		((TubingElement) e).setLength(project.getCalcParam().getFloorHeight());
	}

	/**
	 * Builds the side branch that hangs off a T-piece; the distances are length factors and are
	 * used only for multi-fan branches. Example with 3 fans per floor: tubing at the main-pipe
	 * factor, two T-pieces each carrying a fan and followed by tubing at the next-fan factor, an
	 * adapter and tubing, then a nipple and the end fan. With 1 fan, or 0, no T-piece or adapter
	 * is added and one fan remains.
	 */
	private static OutResult<? extends OutElement, ? extends BaseElement> getBranch(BranchProperties branchProperty, double distanceToMainPipe,
			double distanceToNextFan)
	{
		ProjectSinglePipeFan projectFan = branchProperty.getProjectFan();
		boolean branchDirectionIsRight = branchProperty.getBranchDirection().equals(BranchDirectionStrandValue.RIGHT);
		OutResult<? extends OutElement, ? extends BaseElement> branch;
		switch (branchProperty.getTypeOfBranch())
		{
			case SINGLE_PIPE_SINGLE_FAN:
				branch = getSimpleSinglePipeFanBranch(projectFan, branchDirectionIsRight);
				break;
			case SINGLE_PIPE_MULTI_FAN:
				AddingToOut<TubingElement, ? extends BaseElement> tmp = B.Out().tubing().setLengthFactor(distanceToMainPipe);
				for (int j = 1; j < branchProperty.getAmountOfFansPerEtage(); j++)
				{
					tmp = tmp.tpiece(getSimpleSinglePipeFanBranch(projectFan, !branchDirectionIsRight)).flipped(branchDirectionIsRight).tubing()
							.setLengthFactor(distanceToNextFan);
				}
				if (branchProperty.getAmountOfFansPerEtage() > 1)
				{
					tmp = tmp.adapter().tubing();
				}
				// The end fan's connection is flipped toward the branch direction, the opposite of
				// the side fans added in the loop.
				branch = tmp.nipple().fanConnection().flipped(branchDirectionIsRight).singlePipeFan().ref(projectFan);
				break;
			default:
				throw new IllegalStateException("Unknown branch type (" + branchProperty.getTypeOfBranch() + ")!");
		}
		return branch;
	}

	private static OutResult<FanConnectionElement, ProjectSinglePipeFanElement> getSimpleSinglePipeFanBranch(ProjectSinglePipeFan projectFan,
			boolean right)
	{
		return B.Out().fanConnection().flipped(right).singlePipeFan().ref(projectFan);
	}

	/**
	 * Fire protection selects a barrier ceiling, otherwise a plain floor ceiling; both are
	 * followed by tubing so that the caller can keep adding or resize it.
	 */
	private AddingToOut<BlowOutElement, ? extends BaseElement> addCeilingElement(AddingToOut<BlowOutElement, ? extends BaseElement> strand,
			int floorNumber)
	{
		if (isFireProtection)
		{
			strand = strand.barrierCeiling();
		}
		else
		{
			strand = strand.floorCeiling();
		}
		return strand.tubing();
	}
}
