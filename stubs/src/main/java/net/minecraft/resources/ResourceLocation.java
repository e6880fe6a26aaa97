// Stand-in for Minecraft/Forge.
package net.minecraft.resources;

public class ResourceLocation {
    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path) { this.namespace = namespace; this.path = path; }

    /** "ns:path", or "minecraft:path" without a namespace. */
    public ResourceLocation(String id) {
        // No character check here, where Minecraft throws ResourceLocationException on an invalid
        // namespace or path.
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public String m_135827_() { return namespace; } // getNamespace

    public String m_135815_() { return path; } // getPath

    @Override public String toString() { return namespace + ":" + path; }

    @Override public boolean equals(Object o) { return o instanceof ResourceLocation r && r.toString().equals(toString()); }

    @Override public int hashCode() { return toString().hashCode(); }
}
