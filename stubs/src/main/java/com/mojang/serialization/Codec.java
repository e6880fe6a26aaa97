// Stand-in for Minecraft/Forge.
package com.mojang.serialization;

/** Stand-in for DataFixerUpper's codec: the mod only hands it to features. */
public interface Codec<A> {
    static <A> Codec<A> unit(A value) { return new Codec<>() {}; }
}
