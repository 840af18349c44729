package za.co.garvevan.ejb;

/**
 * An abstract class for use as parent class when developing stateful session beans. 
 */
public abstract class AbstractStatefulSessionLogBean extends AbstractSessionLogBean {
}
