// Stand-in for Forge's mod loader and FORGE event bus.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class MinecraftForge {
    private static final List<Method> listeners = new ArrayList<>();

    public static void loadMods(Class<?>... classes) throws Exception {
        listeners.clear();
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class)) {
                c.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext());
            }
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s != null && s.bus() == Mod.EventBusSubscriber.Bus.FORGE) {
                for (Method m : c.getMethods()) {
                    if (m.isAnnotationPresent(SubscribeEvent.class)) listeners.add(m);
                }
            }
        }
    }

    public static void post(Object event) throws Exception {
        for (Method m : listeners) {
            // The match uses only the first parameter type, and there are no priorities or
            // cancellation as on Forge's bus.
            if (m.getParameterTypes()[0].isInstance(event)) {
                m.invoke(null, event);
            }
        }
    }
}
