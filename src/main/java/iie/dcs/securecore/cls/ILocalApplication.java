/*
 * Application that creates or opens containers by name, each returned as an ILocalContainer.
 */
package iie.dcs.securecore.cls;

import iie.dcs.securecore.excep.SecureCoreException;

public interface ILocalApplication extends IApplication {
    ILocalContainer SKF_CreateContainer(String name) throws SecureCoreException;
    ILocalContainer SKF_OpenContainer(String name) throws SecureCoreException;
}
