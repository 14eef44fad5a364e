// Stand-in for the extension library's AbstractAuditedRequestJsonDto.
package ci.gouv.dgbf.extension.server.service.api.request;

public abstract class AbstractAuditedRequestJsonDto {
}
