// Stand-in of GeckoLib.
package software.bernie.geckolib.animatable.instance;

public class AnimatableInstanceCache {}
