// Stand-in of Forge 1.12.2 for the quatavik mod (not Forge): only what the mod calls.
package net.minecraftforge.fml.common.discovery;

import java.util.LinkedHashSet;
import java.util.Set;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;

/** The annotations on the classes of a mod's package, read from their class files. */
public class ASMDataTable {
	private final String modPackage;

	public ASMDataTable(String modPackage) {
		this.modPackage = modPackage;
	}

	public Set<ASMData> getAll(String annotationName) {
		Set<ASMData> all = new LinkedHashSet<>();
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().enableFieldInfo().ignoreClassVisibility()
				.acceptPackages(modPackage).scan()) {
			for (ClassInfo info : scan.getClassesWithAnnotation(annotationName))
				all.add(new ASMData(info.getName()));
			for (ClassInfo info : scan.getClassesWithFieldAnnotation(annotationName))
				all.add(new ASMData(info.getName()));
		}
		return all;
	}

	public static class ASMData {
		private final String className;

		public ASMData(String className) {
			this.className = className;
		}

		public String getClassName() {
			return className;
		}
	}
}
