/*
 * Common view of handle-based objects: numeric handle, name, parent, object type, open state.
 */
package iie.dcs.securecore.cls;

import iie.dcs.securecore.data.ObjectType;

public interface ISecureObject extends IHandleCloser {
    int getHandle();
    String getName();
    ISecureObject getParent();
    ObjectType getType();
    boolean isOpened();
}
