/*
 * Stand-in for the androidx data-binding runtime (its AAR is not served): the component interface
 * that generated bindings pass around. No component is set in this app, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
