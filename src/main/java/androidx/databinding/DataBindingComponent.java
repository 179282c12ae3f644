package androidx.databinding;

/**
 * Generated per app by the data-binding compiler, with a getter for each class that holds
 * instance @BindingAdapter methods; the app has none, so it is empty.
 */
public interface DataBindingComponent {
}
