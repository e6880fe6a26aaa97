// Stand-in for Minecraft/Forge.
package net.minecraftforge.fml.loading;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraftforge.api.distmarker.Dist;

/** Host: applies the @Inject handlers of the configured mixins where the stand-in's methods call {@link #inject}. */
public class MixinHooks {
    private static final Map<String, List<Object[]>> HANDLERS = new ConcurrentHashMap<>();

    /** Registers the mixins a mixin config names: "mixins" on both sides, "client" on the client, "server" on a server. */
    public static void loadConfig(String resource, Dist dist) throws Exception {
        ClassLoader cl = MixinHooks.class.getClassLoader();
        JsonObject cfg;
        try (var r = new InputStreamReader(cl.getResourceAsStream(resource), StandardCharsets.UTF_8)) { cfg = new Gson().fromJson(r, JsonObject.class); }
        List<JsonElement> names = new ArrayList<>();
        for (String list : new String[]{"mixins", dist == Dist.CLIENT ? "client" : "server"})
            if (cfg.has(list)) cfg.getAsJsonArray(list).forEach(names::add);
        for (JsonElement n : names) register(Class.forName(cfg.get("package").getAsString() + "." + n.getAsString(), true, cl));
    }

    private static void register(Class<?> mixin) throws Exception {
        ClassNode node = new ClassNode();
        try (InputStream in = mixin.getResourceAsStream(mixin.getSimpleName() + ".class")) { new ClassReader(in).accept(node, ClassReader.SKIP_CODE); }
        List<String> targets = new ArrayList<>();
        for (AnnotationNode a : node.invisibleAnnotations)
            if (a.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;") && a.values.get(0).equals("value"))
                for (Object t : (List<?>) a.values.get(1)) targets.add(((Type) t).getClassName());
        Constructor<?> ctor = mixin.getDeclaredConstructor();
        ctor.setAccessible(true);
        Object instance = ctor.newInstance();
        for (Method m : mixin.getDeclaredMethods()) {
            Inject inject = m.getAnnotation(Inject.class);
            if (inject == null) continue;
            m.setAccessible(true);
            for (String target : targets)
                for (String method : inject.method())
                    for (At at : inject.at())
                        HANDLERS.computeIfAbsent(target + "." + method + "@" + at.value(), k -> new CopyOnWriteArrayList<>()).add(new Object[]{instance, m});
        }
    }

    /** Runs the handlers injected at this point of the method, each with a fresh CallbackInfo. */
    public static void inject(Object self, String method, String at, Object... args) {
        // Looked up by the runtime class name, so a subclass instance finds no handlers, whereas
        // Mixin's injected code runs for subclasses too.
        List<Object[]> handlers = HANDLERS.get(self.getClass().getName() + "." + method + "@" + at);
        if (handlers == null) return;
        Object[] full = Arrays.copyOf(args, args.length + 1);
        // Built as not cancellable; under Mixin, cancel() on it throws.
        full[args.length] = new CallbackInfo(method, false);
        for (Object[] h : handlers) {
            try {
                ((Method) h[1]).invoke(h[0], full);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
