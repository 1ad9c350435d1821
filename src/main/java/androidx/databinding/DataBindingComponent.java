package androidx.databinding;

/**
 * The component bindings receive (what the Android Gradle plugin would generate): the app's
 * binding adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
