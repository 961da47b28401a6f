// Stand-in for YSDK's friend query result.
package com.tencent.ysdk.module.user;

public class UserRelationRet {
}
