// Stand-in for Minecraft/Forge.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

/** The world folders of a saves directory. */
public class LevelStorageSource {
    private final Path baseDir;

    public LevelStorageSource(Path baseDir) { this.baseDir = baseDir; }

    public LevelCandidates m_230833_() throws IOException { // findLevelCandidates
        if (!Files.isDirectory(baseDir)) return new LevelCandidates(List.of());
        // Every subfolder counts as a level here; Minecraft's version keeps only folders that hold
        // a level data file.
        try (Stream<Path> s = Files.list(baseDir)) { return new LevelCandidates(s.filter(Files::isDirectory).map(LevelDirectory::new).toList()); }
    }

    public LevelStorageAccess m_78260_(String levelId) { return new LevelStorageAccess(baseDir.resolve(levelId)); } // createAccess

    public record LevelCandidates(List<LevelDirectory> f_230840_) {} // levels

    public record LevelDirectory(Path f_230851_) { // path
        public String m_230853_() { return f_230851_.getFileName().toString(); } // directoryName
    }

    public class LevelStorageAccess implements AutoCloseable {
        private final Path levelDirectory;

        LevelStorageAccess(Path levelDirectory) { this.levelDirectory = levelDirectory; }

        public void m_78311_() throws IOException { // deleteLevel
            try (Stream<Path> s = Files.walk(levelDirectory)) {
                for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
            }
        }

        @Override public void close() {}
    }
}
