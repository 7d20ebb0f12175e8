package app.animation;

/** A row of a {@link BindingAdapter} list: its view type picks the binding that shows it. */
public interface ListItem {
    Enum<?> getViewType();
}
