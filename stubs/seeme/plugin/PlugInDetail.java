// Stand-in für die Beschreibung eines Plug-Ins im Host-Editor.
package seeme.plugin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PlugInDetail {
	String plugInId();
	String[] requiredPlugIns() default {};
	String description() default "";
	String resourceBundle();
	String imageBase();
}
