/*
 * When invoked, runs one of two cart actions chosen by kind and returns Unit. Kind 0 launches a
 * StateUpdateJob for the given scope and state. Any other kind hides a visibility state and passes
 * the current selection to a callback.
 */
package app.navigation;

import java.util.Collection;

public final class CartActionTask implements UnitAction {

	public final Object target;
	public final Object callback;
	public final Object holder;
	public final int kind;

	public CartActionTask(Object target, Object callback, Object holder, int kind) {
		this.kind = kind;
		this.target = target;
		this.callback = callback;
		this.holder = holder;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				final CompositionScope launchScope = ((CompositionScope) target);
				final CoroutineScope scope = ((CoroutineScope) callback);
				final MutableState state = ((MutableState) holder);
				final StateUpdateJob job = new StateUpdateJob(scope, state, null);
				CoroutineBuilders.launch(launchScope, null, null, job, 3);
				return Unit.INSTANCE;
			}


			default: {
				final MutableState visible = (MutableState) ((ObjectRef) target).element;
				visible.setValue(Boolean.FALSE);

				final MutableState selection = (MutableState) ((ObjectRef) holder).element;
				// Every element of the selection must be a String, or toArray throws
				// ArrayStoreException.
				final Object[] strings = ((Collection) selection.getValue()).toArray(new String[0]);
				((Function1) callback).invoke(strings);
				return Unit.INSTANCE;
			}
		}
	}
}
