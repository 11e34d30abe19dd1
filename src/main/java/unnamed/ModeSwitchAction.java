/*
 * Function that fills a property receiver with two actions chosen by the enabled flag, either the
 * enabled pair or the disabled pair. Each action is built from the same view model and
 * dependencies and is stored under its own action key. It always returns the unit instance.
 */
package unnamed;

public final class ModeSwitchAction implements Function1 {
    public final Dependencies dependencies;

    public final boolean enabled;

    public final InputViewModel viewModel;

    public ModeSwitchAction(boolean z, InputViewModel inputViewModel, Dependencies videoDependencies) {
        this.enabled = z;
        this.viewModel = inputViewModel;
        this.dependencies = videoDependencies;
    }

    @Override
    public Object invoke(Object input) {
        // The input must be a PropertyReceiver, or the cast throws ClassCastException.
        PropertyReceiver receiver = (PropertyReceiver) input;
        // Only one branch runs, so a single call sets either the two ENABLED keys or the two
        // DISABLED keys, never all four.
        if (enabled) {
            EnabledFirstAction firstAction = new EnabledFirstAction(viewModel, dependencies);
            PropertyReference<Object>[] properties = SemanticProperties.PROPERTIES;
            receiver.set(ActionKeys.ENABLED_FIRST, new LabeledAction<>(null, firstAction));

            EnabledSecondAction secondAction = new EnabledSecondAction(viewModel, dependencies);
            receiver.set(ActionKeys.ENABLED_SECOND, new LabeledAction<>(null, secondAction));
        } else {
            DisabledFirstAction firstAction = new DisabledFirstAction(viewModel, dependencies);
            PropertyReference<Object>[] properties = SemanticProperties.PROPERTIES;

            receiver.set(ActionKeys.DISABLED_FIRST, new LabeledAction<>(null, firstAction));
            DisabledSecondAction secondAction = new DisabledSecondAction(viewModel, dependencies);
            receiver.set(ActionKeys.DISABLED_SECOND, new LabeledAction<>(null, secondAction));
        }
        return UnitValue2.INSTANCE;
    }
}
