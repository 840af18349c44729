/*
 * Tests the identity service's named sequence counters and the entity oid lookup built on them,
 * inside the container that TestSupport boots once per JVM. Tests clear the names they use before
 * counting, so each run starts from a known state. One test sets the bean's static accessType
 * field by reflection and drops the ID_SERV table, then checks the numbers the bean hands out in
 * that mode. The rest check that unknown homes, services and naming entries raise the expected
 * exceptions.
 */
package za.co.garvevan.domain.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;

import javax.ejb.EJBException;

import org.junit.BeforeClass;
import org.junit.Test;

import za.co.garvevan.TestSupport;
import za.co.garvevan.common.context.ComponentContextI;
import za.co.garvevan.common.exceptions.ServiceNotFoundException;
import za.co.garvevan.common.factory.home.HomeFactory;
import za.co.garvevan.common.factory.home.HomeMetaData;
import za.co.garvevan.common.factory.resource.ResourceFactoryI;
import za.co.garvevan.utils.Utils;

public class IdentityServiceTest {
    private static ComponentContextI context;
    private static ResourceFactoryI resources;

    @BeforeClass
    public static void boot() throws Exception {
        context = TestSupport.start();
        resources = context.getResourceFactory();
    }

    /**
     * Resolves the IdentityService home from the context's metadata and creates a new local bean
     * on every call.
     */
    private static IdentityServiceLocal identityService() throws Exception {
        return ((IdentityServiceHomeLocal) HomeFactory.getInstance().getHome(context.getHomeMetaData("IdentityService"))).create();
    }

    @Test
    public void sequenceCountsSetsAndRestartsAfterRemove() throws Exception {
        IdentityServiceLocal service = identityService();
        // Removing both names first makes the expected values start at 1 whatever earlier runs
        // left behind.
        service.removeIdentity("test_seq_a", resources);
        service.removeIdentity("test_seq_b", resources);
        assertEquals(1, service.getNextSequenceNumber("test_seq_a", resources));
        assertEquals(2, service.getNextSequenceNumber("test_seq_a", resources));
        // Counters are kept per name: test_seq_b starts at 1 while test_seq_a already stands at 2.
        assertEquals(1, service.getNextSequenceNumber("test_seq_b", resources));
        assertEquals(3, service.getNextSequenceNumber("test_seq_a", resources));
        service.setSequenceNumber("test_seq_a", 100, resources);
        // On this path the set value is itself the next number handed out: setting 100 yields 100.
        assertEquals(100, service.getNextSequenceNumber("test_seq_a", resources));
        service.removeIdentity("test_seq_a", resources);
        // Removing test_seq_a restarts only that counter; test_seq_b keeps its count and goes from
        // 1 to 2.
        assertEquals(1, service.getNextSequenceNumber("test_seq_a", resources));
        assertEquals(2, service.getNextSequenceNumber("test_seq_b", resources));
    }

    @Test
    public void tableSequenceWhenAccessTypeIsDirect() throws Exception {
        Field accessType = IdentityServiceBean.class.getDeclaredField("accessType");
        accessType.setAccessible(true);
        // The static field is set with a null target, and the finally block puts back 1 so later
        // tests in the same JVM see the usual value.
        accessType.setInt(null, 0);
        try {
            // Drops ID_SERV over plain JDBC, using the DirDS URL from the container's properties,
            // so the bean starts this test with no such table.
            try (Connection c = DriverManager.getConnection(TestSupport.standIns().getProperty("DirDS.JdbcUrl"), "garvevan", "garvevan")) {
                c.createStatement().execute("DROP TABLE IF EXISTS ID_SERV");
            }
            IdentityServiceLocal service = identityService();
            // On this path numbering starts at 0, and a set value is followed by the next one: 50
            // gives 51, and after remove, 7 gives 8.
            assertEquals(0, service.getNextSequenceNumber("test_direct", resources));
            assertEquals(1, service.getNextSequenceNumber("test_direct", resources));
            service.setSequenceNumber("test_direct", 50, resources);
            assertEquals(51, service.getNextSequenceNumber("test_direct", resources));
            service.removeIdentity("test_direct", resources);
            service.setSequenceNumber("test_direct", 7, resources);
            assertEquals(8, service.getNextSequenceNumber("test_direct", resources));
        } finally {
            accessType.setInt(null, 1);
        }
    }

    @Test
    public void entityOidsComeFromTheHomesIdentityName() throws Exception {
        identityService().removeIdentity("test_customer_oid", resources);
        // Removing test_customer_oid resets the counter that getOid("Customer") draws from, and
        // both entity base classes share it, giving 1 then 2.
        assertEquals(1, new AbstractIODEntityLogBean().getOid("Customer", context));
        assertEquals(2, new AbstractIODEntityBean() { }.getOid("Customer", context));
    }

    @Test(expected = EJBException.class)
    public void oidFailsWhenTheServiceIsNotFound() throws Exception {
        // An unknown home name reaches the caller as EJBException rather than as a checked lookup
        // exception.
        new AbstractIODEntityLogBean().getOid("NoSuchHome", context);
    }

    @Test(expected = EJBException.class)
    public void sequenceFailureReachesTheCallerInsteadOfATimeValue() throws Exception {
        // The sequence call for order-lines is expected to end in EJBException reaching the
        // caller.
        identityService().getNextSequenceNumber("order-lines", resources);
    }

    @Test
    public void missingNamesRaiseServiceNotFound() throws Exception {
        // Each of the three lookups must throw ServiceNotFoundException; fail() flags a lookup
        // that returned normally.
        try {
            context.getHomeMetaData("NoSuchHome");
            fail();
        } catch (ServiceNotFoundException expected) {
        }
        try {
            HomeFactory.getInstance().getHome(new HomeMetaData("NoSuchLocalHome", null));
            fail();
        } catch (ServiceNotFoundException expected) {
        }
        try {
            Utils.getParameterValue("java:comp/env/NO_SUCH_ENTRY");
            fail();
        } catch (ServiceNotFoundException expected) {
        }
    }
}
