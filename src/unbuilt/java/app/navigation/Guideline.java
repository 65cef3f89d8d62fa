/*
 * A guideline widget: one line whose position is sent to a linear solver. Orientation 0 places it
 * along the parent's TOP and BOTTOM anchors, and 1 along LEFT and RIGHT. A single anchor fills
 * every anchor slot. addToSolver takes its position from the setPosition margin when dirty and
 * connected, otherwise from begin, end, then percent, in that order. updateFromSolver then reads
 * the solved offset back.
 */
package app.navigation;

import java.util.HashMap;

public final class Guideline extends ConstraintWidget {
	public ConstraintAnchor anchor;
	public int begin;
	public boolean dirty;
	public int end;
	public int orientation;
	public float percent;
	
	{
		// The value -1 marks percent, begin and end as unset. Filling the list and every array
		// slot with one anchor makes any anchor lookup reach it.
		percent = -1.0f;
		begin = -1;
		end = -1;
		anchor = NULL_ANCHOR;
		orientation = 0;
		mAnchors.clear();
		mAnchors.add(anchor);
		final int l = mAnchorArray.length;
		for(int i = 0; i < l; i++) {
			mAnchorArray[i] = anchor;
		}
	}
	
	/**
	 * Both change queries report the flag that setPosition sets and addToSolver clears.
	 */
	@Override
	public final boolean isDirty() {
		return dirty;
	}
	
	@Override
	public final boolean hasChanged() {
		return dirty;
	}
	
	@Override
	public final ConstraintAnchor getAnchor(final ConstraintAnchor.Type type) {
		// Only the types on the guideline's axis resolve; every other type returns null.
		switch(type) {
			case LEFT:
			case RIGHT:
				if(1 == orientation) {
					return anchor;
				}
				break;
			case TOP:
			case BOTTOM:
				if(0 == orientation) {
					return anchor;
				}
				break;
			default:
				break;
		}
		return null;
	}
	
	/**
	 * Marking the guideline dirty makes the next addToSolver use this margin, if the anchor is
	 * connected, instead of begin, end or percent.
	 */
	public final void setPosition(final int edges) {
		anchor.setMargin(edges);
		dirty = true;
	}
	
	@Override
	public final void updateFromSolver(final LinearSystem system, final boolean optimize) {
		// A guideline with no parent keeps its current offsets and positions.
		if(null == parent) {
			return;
		}
		final int edges = system.getAnchorOffset(anchor);
		// Orientation 1 puts the solved offset in startOffset; any other orientation puts it in
		// endOffset, and the opposite offset is set to 0.
		if(1 == orientation) {
			startOffset = edges;
			endOffset = 0;
			setStartPosition(parent.getHeight());
			setEndPosition(0);
		} else {
			startOffset = 0;
			endOffset = edges;
			setEndPosition(parent.getWidth());
			setStartPosition(0);
		}
	}
	
	public final void setOrientation(final int newOrientation) {
		// Anchors are rebuilt only on a real change: ALT_ANCHOR for 1, NULL_ANCHOR for any other
		// value, then the list and array are refilled to match.
		if(orientation != newOrientation) {
			orientation = newOrientation;
			mAnchors.clear();
			anchor = (1 == orientation) ? ALT_ANCHOR : NULL_ANCHOR;
			mAnchors.add(anchor);
			final ConstraintAnchor[] anchors = mAnchorArray;
			for(int i = 0; i < anchors.length; i++) {
				anchors[i] = anchor;
			}
		}
	}
	
	@Override
	public final void copyFrom(final ConstraintWidget source, final HashMap<ConstraintWidget, ConstraintWidget> map) {
		super.copyFrom(source, map);
		// The source must be a Guideline, or the cast throws.
		final Guideline other = (Guideline)source;
		percent = other.percent;
		begin = other.begin;
		end = other.end;
		// setOrientation runs last so the anchors follow the copied orientation. With equal
		// orientations it leaves the current anchor as it is.
		setOrientation(other.orientation);
	}
	
	@Override
	public final boolean isSolvable() {
		return true;
	}
	
	@Override
	public final void addToSolver(final LinearSystem system, final boolean optimize) {
		// The parent must be a ConstraintWidgetContainer. With no parent, no constraints are
		// added.
		final ConstraintWidgetContainer constraintWidgetContainer = (ConstraintWidgetContainer)parent;
		if(null == constraintWidgetContainer) {
			return;
		}
		// These defaults serve orientation 1; orientation 0 swaps in TOP, BOTTOM and the second
		// dimension behaviour.
		ConstraintAnchor left = constraintWidgetContainer.getAnchor(ConstraintAnchor.Type.LEFT);
		ConstraintAnchor right = constraintWidgetContainer.getAnchor(ConstraintAnchor.Type.RIGHT);
		final ConstraintWidget parent = this.parent;
		// 1 when the parent wraps its content along the guideline's axis
		int wrapContent = (null != parent) && (DimensionBehaviour.WRAP_CONTENT == parent.dimensionBehaviours[0]) ? 1 : 0;
		if(0 == orientation) {
			left = constraintWidgetContainer.getAnchor(ConstraintAnchor.Type.TOP);
			right = constraintWidgetContainer.getAnchor(ConstraintAnchor.Type.BOTTOM);
			final ConstraintWidget parent2 = this.parent;
			wrapContent = (null != parent2) && (DimensionBehaviour.WRAP_CONTENT == parent2.dimensionBehaviours[1]) ? 1 : 0;
		}
		// A margin set by setPosition wins only while the anchor is connected.
		if(dirty && anchor.isConnected) {
			final SolverVariable obj = system.createObjectVariable(anchor);
			system.setMargin(obj, anchor.getMargin());
			if(begin != -1) {
				if(wrapContent != 0) {
					// With a begin offset and a wrapping parent, the far edge is tied to the guide
					// at strength 5, the strength every equality here uses.
					system.addEquality(system.createObjectVariable(right), obj, 0, 5);
				}
			} else if(end != -1 && wrapContent != 0) {
				final SolverVariable objectVariable = system.createObjectVariable(right);
				system.addEquality(obj, system.createObjectVariable(left), 0, 5);
				system.addEquality(objectVariable, obj, 0, 5);
			}
			// Clearing the flag sends later passes back to begin, end or percent until setPosition
			// runs again.
			dirty = false;
		} else if(begin != -1) {
			final SolverVariable objectVariable2 = system.createObjectVariable(anchor);
			// begin is the margin from the near edge: begin 40 gives margin 40.
			system.addGreaterThan(objectVariable2, system.createObjectVariable(left), begin, 8);
			if(wrapContent != 0) {
				system.addEquality(system.createObjectVariable(right), objectVariable2, 0, 5);
			}
		} else if(end != -1) {
			final SolverVariable objectVariable3 = system.createObjectVariable(anchor);
			final SolverVariable objectVariable4 = system.createObjectVariable(right);
			// end is negated, so end 30 gives margin -30 from the far edge.
			system.addGreaterThan(objectVariable3, objectVariable4, -end, 8);
			if(wrapContent != 0) {
				system.addEquality(objectVariable3, system.createObjectVariable(left), 0, 5);
				system.addEquality(objectVariable4, objectVariable3, 0, 5);
			}
		} else if(percent != -1.0f) {
			final SolverVariable guideVariable = system.createObjectVariable(anchor);
			final SolverVariable rightVariable = system.createObjectVariable(right);
			// With percent 0.5 and the far edge at 600, the row's terms balance when the guide
			// sits at 300.
			final float ratio = percent;
			final SolverRow row = system.createRow();
			// Row terms: -1 * guide + percent * right
			row.variables.put(guideVariable, -1.0f);
			row.variables.put(rightVariable, ratio);
			system.addConstraint(row);
		}
	}

}
