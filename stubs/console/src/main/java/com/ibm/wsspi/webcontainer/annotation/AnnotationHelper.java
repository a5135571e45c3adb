// Stand-in for the application server's helper that injects resources into the objects of a web
// module; the pages only keep it.
package com.ibm.wsspi.webcontainer.annotation;

public class AnnotationHelper {
}
