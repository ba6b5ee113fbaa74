/*
 * Response that holds only the inherited status and error fields.
 */
package iie.dcs.securecore.comm.response;

public final class EmptyResponse
    extends BaseResponse
{

}
