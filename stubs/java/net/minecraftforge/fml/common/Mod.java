// Stand-in for Forge.
package net.minecraftforge.fml.common;
import net.minecraftforge.api.distmarker.*;
public @interface Mod {
	@interface EventBusSubscriber { String modid(); Dist[] value() default {}; }
}
