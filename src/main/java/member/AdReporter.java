package member;

/**
 * The member information LoginSdkManager keeps (setMemberInfo/getMemberInfo); its callers read
 * no field of it.
 */
public class AdReporter {
}
