/*
 * Callback for a Float slider value. It finds a state in the owner's states, commits it, merges it
 * into the shared state reference, and converts that state's time to a position and back to a
 * value. The value and a changed flag are then written to the shared holders. It returns Boolean
 * true only when a state was found; otherwise nothing is written.
 */
package unnamed;

public final class ValueChangeFunction implements Function1 {
    public final TimelineConverter timeline;
    public final StateReference stateHolder;
    public final SliderOwner owner;
    public final FlagReference flagHolder;
    public final FloatReference floatHolder;

    public ValueChangeFunction(SliderOwner sliderOwner, StateReference ref1, FloatReference ref, TimelineConverter converter, FlagReference flagReference) {
        this.owner = sliderOwner;
        this.stateHolder = ref1;
        this.floatHolder = ref;
        this.timeline = converter;
        this.flagHolder = flagReference;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a non-null Float; anything else throws ClassCastException or
        // NullPointerException.
        float f = ((Float) obj).floatValue();
        SliderOwner sliderOwner = this.owner;
        SliderOwner.SliderState findState = SliderOwner.findState(sliderOwner.states);
        if (findState != null) {
            sliderOwner.commit(findState);
            StateReference reference = this.stateHolder;
            reference.value = ((SliderOwner.SliderState) reference.value).update(findState);
            SliderOwner.SliderState current = (SliderOwner.SliderState) reference.value;
            TimelineConverter timelineConverter = this.timeline;
            // Round-trips timeUs through the converter, so the stored value is the one the
            // timeline gives for the merged state, not the requested one.
            float value = timelineConverter.toValue(timelineConverter.toPosition(current.timeUs));
            this.floatHolder.value = value;
            // The flag is true when the converted value and the requested value differ by an
            // amount FloatUtils.isZero does not treat as zero.
            this.flagHolder.value = !FloatUtils.isZero(value - f);
        }
        return findState != null;
    }
}
