// Stand-in for the extension library's GetManyRequestDto.
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class GetManyRequestDto extends AbstractAuditedRequestJsonDto {
    @JsonbProperty("filtre")
    private Map<String, String> filter;
}
