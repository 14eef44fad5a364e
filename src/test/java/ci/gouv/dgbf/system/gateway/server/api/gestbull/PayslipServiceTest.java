/*
 * Starts the application and posts JSON to both operations. The assertions rely on the payslip
 * folder holding M100 payslips for months 1 and 2, a 2024-1-M200.pdf whose content is c, and no
 * 2024-3-M200.pdf.
 */
package ci.gouv.dgbf.system.gateway.server.api.gestbull;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.*;

import io.quarkus.test.junit.QuarkusTest;

import org.junit.jupiter.api.Test;

@QuarkusTest
class PayslipServiceTest {

    @Test
    void getManyFiltersPayslips() {
        given().contentType("application/json").body("{\"filtre\":{\"matricule\":\"M100\"}}")
            .post(PayslipService.PATH + "/" + PayslipService.GET_MANY_PATH)
            .then().statusCode(200).body("payslips.mois", containsInAnyOrder("1", "2"), "payslips.matricule", everyItem(is("M100")));
    }

    @Test
    void getFileBytesFindsTheFileOrAnswers404Or400() {
        String path = PayslipService.PATH + "/" + PayslipService.GET_FILE_BYTES_PATH;
        given().contentType("application/json").body("{\"annee\":2024,\"mois\":1,\"matricule\":\"M200\"}").post(path).then().statusCode(200).body(is("c"));
        given().contentType("application/json").body("{\"annee\":2024,\"mois\":3,\"matricule\":\"M200\"}").post(path).then().statusCode(404);
        // Without mois, the request is expected to be rejected with 400.
        given().contentType("application/json").body("{\"annee\":2024,\"matricule\":\"M200\"}").post(path).then().statusCode(400);
    }

    @Test
    void openApiDescribesBothOperations() {
        // Checks that both operation identifiers and the response type appear in the generated
        // OpenAPI document.
        given().get("/q/openapi").then().statusCode(200).body(containsString(PayslipService.GET_MANY_IDENTIFIER),
            containsString(PayslipService.GET_FILE_BYTES_IDENTIFIER), containsString("PayslipGetManyResponseDto"));
    }
}
