// Stand-in for AndroidX data binding's DataBindingComponent.
package b.l;

public interface c_2 {
}
