package androidx.databinding;

/**
 * What the data-binding compiler would generate: the component interface, empty because no
 * binding adapter needs an instance.
 */
public interface DataBindingComponent {
}
