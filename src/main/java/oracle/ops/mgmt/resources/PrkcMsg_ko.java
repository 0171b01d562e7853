/*
 * Holds the Korean texts for the same 25 message keys, "1000" through "1024", as a
 * ListResourceBundle that locale lookup picks by its _ko suffix.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkcMsg_ko extends ListResourceBundle implements PrkcMsgID
{
	public Object[][] getContents() { return contents;	}

	/**
	 * Each row is a key and its text. The {0} and {1} markers are not filled in here, so whoever
	 * formats message 1022 must pass two arguments, with {0} standing for the node.
	 */
	final static Object[][] contents = 
	{
		{ "1000",	"클러스터에서 감지된 활성 노드 없음" },
		{ "1001",			"버퍼에서 명령 제출 중 오류 발생" },
		{ "1002", "제출된 모든 명령이 성공적으로 실행되지 않음" },
		{ "1003", "차단된 동안 인터럽트됨" },
		{ "1004", "노드에 파일 복사 중 문제 발생" },
		{ "1005", "노드에서 파일 제거 중 문제 발생" },
		{ "1006", "노드로 파일 이동 중 문제 발생" },
		{ "1007", "노드에서 디렉토리 생성 중 문제 발생" },
		{ "1008", "노드에서 디렉토리 제거 중 문제 발생" },
		{ "1009", "모든 노드에서 서비스 시작 실패" },
		{ "1010", "모든 노드에서 서비스 정지 실패" },
		{ "1011", "모든 노드에서 서비스 삭제 실패" },
		{ "1012", "모든 노드에서 서비스 생성 실패" },
		{ "1013", "트랜잭션의 준비 단계 실패...트랜잭션이 롤백됨" },
		{ "1014", "트랜잭션의 두번째 단계 실패...수동 절차를 사용하여 지우기" },
		{ "1015", "파일 간 심볼 링크 생성 중 문제 발생" },
		{ "1016", "환경 변수 값 읽어 들이는 중 문제 발생" },	
		{ "1017", "GSD 재시작 중 문제 발생" },
		{ "1018", "조정자 노드를 가져오는 중 오류 발생" },
		{ "1019", "{0} 노드에서 데몬에 대한 핸들 생성 중 오류 발생" }, 
		{ "1020", "{0} 원격 노드에서 작업 실행 중 예외 사항 발생" }, 
		{ "1021", "클러스터웨어에서 문제 발생" }, 
		{ "1022", "{1}의 {0} 노드에 대한 \"노드 이름\"을 가져올 수 없음" }, 
		{ "1023", "부적합한 IP 주소 형식: {0}" }, 
		{ "1024", "부적합한 넷마스크: {0}" }
	};
}
