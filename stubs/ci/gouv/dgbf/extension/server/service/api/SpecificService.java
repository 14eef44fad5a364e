// Stand-in for the extension library's SpecificService.
package ci.gouv.dgbf.extension.server.service.api;

public interface SpecificService {
}
