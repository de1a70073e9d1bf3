// Stand-in: markiert im Host-Editor eine serialisierbare Klasse eines Plug-Ins.
package seeme.plugin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PlugInClass {
	String extensionName();
}
