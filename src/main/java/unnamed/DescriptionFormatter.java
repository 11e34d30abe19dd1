package unnamed;

public final class DescriptionFormatter implements Function1 {
    public static final DescriptionFormatter INSTANCE = new DescriptionFormatter();

    @Override
    public final Object invoke(Object obj) {
        Entry entry = (Entry) obj;
        // Read of the container's shared pattern; the value is not used
        ContainerPattern pattern = DeclarationContainer.PATTERN;
        // The result is the rendered entry, then " | ", then the description text.
        return Renderers.DEFAULT.render(entry) + " | " + Describers.describe(entry).getText();
    }
}
